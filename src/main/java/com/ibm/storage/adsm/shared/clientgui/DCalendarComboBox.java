/*
 * A date-picking combo box. The combo holds one formatted date string, and its usual drop-down
 * list is replaced by a month calendar popup. The no-argument constructor picks a
 * look-and-feel-specific UI subclass whose createPopup returns a DatePopup. That popup keeps a
 * Calendar for the month on view, parses the combo's text into it when shown, rebuilds the day
 * grid on each show or header step, and writes the clicked day back as text. The outer
 * p_DateFormat is shared state: it formats every date put into the combo and parses the text back,
 * both in the popup and in getSelectedDate.
 */
package COM.ibm.storage.adsm.shared.clientgui;

import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.framework.ut.DFcgTrace;
import COM.ibm.storage.adsm.framework.ut.DFcgTraceIds;
import COM.ibm.storage.adsm.shared.comgui.DSharedTraceIds;

import com.ibm.ps.uil.plaf.UilTivoliComboBoxUI;
import com.ibm.ps.uil.util.UilComboBox;
import com.sun.java.swing.plaf.motif.MotifComboBoxUI;
import com.sun.java.swing.plaf.windows.WindowsComboBoxUI;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.ComboBoxUI;
import javax.swing.plaf.basic.ComboPopup;
import javax.swing.plaf.metal.MetalComboBoxUI;

/**
 * DCalendarComboBox is the base class for all ADSM Calendar Combo boxes
 * ComboBoxes are rendered as Date fields
 */

public class DCalendarComboBox 
    extends UilComboBox
{
    /* === Date Popup Menu generic implementation of ComboPopup === */
    class DatePopup implements ComboPopup, MouseMotionListener, MouseListener, 
        KeyListener, PopupMenuListener, DFcgNLSMsgs
    {
        /**
         * The combo box this popup serves: its selected text is read when the popup opens and
         * overwritten when a day is picked, and its mouse and key events reach this object through
         * the listener getters below.
         */
        protected JComboBox p_ParentComboBox;
        /**
         * The month on view and the working date: show() loads it from the combo text, header
         * buttons move it by a month or a year, and a day click sets its DATE field before it is
         * formatted back.
         */
        protected Calendar p_Calendar;
        /**
         * Created in initializePopupHeader, which the constructor runs, so every other method can
         * use it; NORTH holds the fixed header and CENTER the day grid.
         */
        protected JPopupMenu popup;
        protected JLabel p_MonthLabel;
        /**
         * The day grid currently inside the popup; null until the first updatePopup, after which
         * each rebuild removes the old panel before adding a new one.
         */
        protected JPanel p_DaysPanel = null;
        /**
         * Month-first pattern for the header label, with abbreviated month names from the NLS
         * locale's symbols; the padding spaces are part of the label text.
         */
        protected SimpleDateFormat p_MonthYearFormat = new SimpleDateFormat("  MMM  yyyy  ", 
                                                                            new DateFormatSymbols(DFcgNLS.getLocaleObject()));
        /**
         * Year-first variant of the same label, chosen in updatePopup when the NLS locale is
         * multibyte.
         */
        protected SimpleDateFormat p_YearMonthFormat = new SimpleDateFormat("  yyyy  MMM  ", 
                                                                            new DateFormatSymbols(DFcgNLS.getLocaleObject()));
        /**
         * Only handed out through getList to satisfy ComboPopup; this class adds no items to it.
         */
        protected JList list = new JList();
        /**
         * True while the pointer is over the combo box, kept by mouseEntered and mouseExited and
         * read when the popup closes.
         */
        protected boolean mouseInside = false;
        /**
         * Set when the popup closes with the pointer over the combo box, so the next toggle hides
         * instead of reopening; togglePopup clears it.
         */
        protected boolean hideNext = false;
        /**
         * Text after the last dot of the runtime class name; for this nested class the result
         * still holds the outer name and a "$" separator.
         */
        protected String p_sClassName = getClass().getName().substring( getClass().getName().lastIndexOf(".") + 1 );
        protected String ENTERING = "Entering " + p_sClassName + ".";
        protected String INSIDE = "" + p_sClassName + ".";

        /**
         * Runs inside createPopup while one of the UI classes below is installed, so the combo box
         * is already known and the outer p_DateFormat is set.
         */
        public DatePopup(JComboBox theComboBox) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "DatePopup(JComboBox)" );
            }
            p_ParentComboBox = theComboBox;
            // Starts at the current time in the NLS locale, which also decides the first day of
            // the week used in the grid.
            p_Calendar = Calendar.getInstance(DFcgNLS.getLocaleObject());
            if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                DFcgTrace.trPrintf( ENTERING + "DatePopup() -> " +
                                    "Selecting actual date" );
            }
            // The combo starts out showing today's date in p_DateFormat; when the parent is a
            // DCalendarComboBox this goes through its setSelectedItem, so the list is reset to
            // that one text.
            p_ParentComboBox.setSelectedItem(p_DateFormat.format(p_Calendar.getTime()));
            // Must run before any updatePopup, since that method writes p_MonthLabel and swaps
            // panels in popup, both created here.
            initializePopupHeader();
        }
        public void show() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "show()" );
            }
            try {
                // No selection raises a NullPointerException from toString and unparsable text a
                // ParseException; both are caught, and the calendar keeps whatever month it held
                // before.
                p_Calendar.setTime(p_DateFormat.parse(p_ParentComboBox.getSelectedItem().toString()));
            } catch (Exception e) {
                DFcgTrace.trPrintf( INSIDE + "show() -> Exception detected parsing the date" );
                // The stack trace is printed into a memory buffer so it can go to the trace as one
                // message instead of to standard error.
                ByteArrayOutputStream mem = new ByteArrayOutputStream();
                e.printStackTrace(new PrintStream(mem));
                DFcgTrace.trPrintf( INSIDE + "show() -> Stack Trace: \n" + mem.toString().trim() );
            }
            // Rebuilt on every show so the label and grid match the month just parsed.
            updatePopup();
            if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                DFcgTrace.trPrintf( INSIDE + "show() -> " +
                                    "popup.show("+p_ParentComboBox+", 0, "+p_ParentComboBox.getHeight() );
            }
            // Anchored at the combo's left edge with y equal to its height, so the popup opens
            // directly below it.
            popup.show(p_ParentComboBox, 0, p_ParentComboBox.getHeight());
        }
        public void hide() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "hide()" );
            }
            // Clearing the shared menu selection path before hiding keeps the manager from holding
            // this popup as an open menu.
            MenuSelectionManager manager = MenuSelectionManager.defaultManager();
            manager.clearSelectedPath();
            popup.setVisible(false);
        }
        public JList getList() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "getList()" );
            }
            return list;
        }
        public MouseListener getMouseListener() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "getMouseListener()" );
            }
            return this;
        }
        public MouseMotionListener getMouseMotionListener() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "getMouseMotionListener()" );
            }
            return this;
        }
        public KeyListener getKeyListener() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "getKeyListener()" );
            }
            return this;
        }
        public boolean isVisible() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "isVisible()" );
            }
            if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                DFcgTrace.trPrintf( INSIDE + "isVisible() -> " + popup.isVisible() );
            }
            return popup.isVisible();
        }
        public void uninstallingUI() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "uninstallingUI()" );
            }
            if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                DFcgTrace.trPrintf( INSIDE + "uninstallingUI() -> " +
                                    "Removing PopupMenuListener..." );
            }
            // Detaches the listener added in initializePopupHeader, so a replaced UI's popup stops
            // updating hideNext.
            popup.removePopupMenuListener(this);
        }

        /* === MouseListener/MouseMotionListener Handlers === */
        public void mousePressed(MouseEvent evt) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "mousePressed() -> do nothing" );
            }
        }
        public void mouseReleased(MouseEvent evt) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "mouseReleased() -> do nothing" );
            }
        }
        public void mouseClicked(MouseEvent evt) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "mouseClicked()" );
            }
            // Only a left click on an enabled combo toggles; right or middle clicks and clicks on
            // a disabled combo are ignored.
            if ( !SwingUtilities.isLeftMouseButton(evt) ) {
                if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                    DFcgTrace.trPrintf( INSIDE + "mouseClicked() -> " +
                                        "Not LeftMouseButton, return" );
                }
                return;
            }
            if ( !p_ParentComboBox.isEnabled()) {
                if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                    DFcgTrace.trPrintf( INSIDE + "mouseClicked() -> " +
                                        "Parent ComboBox not enabled, return" );
                }
                return;
            }
            else {
                if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                    DFcgTrace.trPrintf( INSIDE + "mouseClicked() -> " +
                                        "requestFocus on Editor Component" );
                }
                // Focus goes to the editor component before the toggle, so the combo keeps
                // keyboard focus while the popup opens or closes.
                p_ParentComboBox.getEditor().getEditorComponent().requestFocus();
            }
            togglePopup();
        }
        public void mouseEntered(MouseEvent evt) 
        {
            // Tracked only for popupMenuWillBecomeInvisible; moves and drags need no handling.
            mouseInside = true;
        }
        public void mouseExited(MouseEvent evt) 
        { 
            mouseInside = false;
        }
        public void mouseDragged(MouseEvent evt) { }
        public void mouseMoved(MouseEvent evt) { }

        /* === KeyListener Handlers === */
        public void keyPressed(KeyEvent evt) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "keyPressed() -> do nothing" );
            }
        }
        public void keyTyped(KeyEvent evt) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "keyTyped() -> do nothing" );
            }
        }
        public void keyReleased(KeyEvent evt) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "keyReleased()" );
            }
            // Only Space and Enter act, and only on release; both toggle the popup just as a left
            // click does, other keys do nothing.
            if (evt.getKeyCode() == KeyEvent.VK_SPACE
                || evt.getKeyCode() == KeyEvent.VK_ENTER ) {
                if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                    DFcgTrace.trPrintf( INSIDE + "keyReleased() -> " +
                                        "Space or Enter key, toggling popup" );
                }
                togglePopup();
            }
        }

        /* === PopupMenuListener Handlers === */
        public void popupMenuCanceled(PopupMenuEvent e) 
        { 
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "popupMenuCanceled() " );
            }
        }
        public void popupMenuWillBecomeInvisible(PopupMenuEvent e) 
        { 
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "popupMenuWillBecomeInvisible() " );
            }
            // Worked case: the popup is open and the user clicks the combo; the popup closes on
            // the press while the pointer is over the combo, so hideNext becomes true, and the
            // mouseClicked that follows hides instead of reopening it.
            hideNext = mouseInside;
        }
        public void popupMenuWillBecomeVisible(PopupMenuEvent e) 
        { 
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "popupMenuWillBecomeVisible() -> do nothing" );
            }
        }

        /* === Utility Methods === */
        protected void togglePopup() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "togglePopup()" );
            }
            // Either the popup is open or it has just closed from a click on the combo; in both
            // cases this click must leave it closed.
            if (popup.isVisible() || hideNext) {
                if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                    DFcgTrace.trPrintf( INSIDE + "togglePopup() -> " +
                                        "hide popup" );
                }
                hide();
            } else {
                if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                    DFcgTrace.trPrintf( INSIDE + "togglePopup() -> " +
                                        "show popup" );
                }
                show();
            }
            // Cleared after every toggle, so one stale flag blocks at most one opening.
            hideNext = false;
        }
        /**
         * Builds a text label acting as a header button that moves the shown month by theValue
         * units of the Calendar field theField, with a bold font while hovered.
         */
        protected JLabel createUpdateButton(final int theField, final int theValue) 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "createUpdateButton(" + theField + ", " + theValue + ")" );
            }
            final JLabel button = new JLabel();
            button.setFont(new Font("SansSerif", Font.PLAIN, 12));
            button.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                        DFcgTrace.trPrintf( ENTERING + "mouseReleased()" );
                    }
                    // Calendar.add carries into larger fields and clamps the day: MONTH -1 from
                    // January gives December of the previous year, and MONTH +1 from the 31st
                    // lands on the last day of a shorter next month.
                    p_Calendar.add(theField, theValue);
                    // Only the month on view changes; the combo text stays as it was until a day
                    // is clicked.
                    updatePopup();
                }
                public void mouseEntered(MouseEvent e) {
                    button.setFont(new Font("SansSerif", Font.BOLD, 12));
                }
                public void mouseExited(MouseEvent e) {
                    button.setFont(new Font("SansSerif", Font.PLAIN, 12));
                }
            });
            return button;
        }
        /**
         * Builds the fixed header row and the popup itself; the header is added once, and
         * updatePopup only replaces the grid below it.
         */
        protected void initializePopupHeader() {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "initializePopupHeader()" );
            }
            
            JPanel headerPanel = new JPanel();
            headerPanel.setLayout(new BoxLayout(headerPanel, BoxLayout.X_AXIS));
            headerPanel.setOpaque(true);

            // Add order sets the row left to right: previous year, previous month, month label,
            // next month, next year.
            JLabel button = createUpdateButton(Calendar.YEAR, -1);
            button.setText("<<");
            button.setToolTipText(DFcgNLS.nlmessage(DSI_FIND_PREVIOUS_YEAR));
            headerPanel.add(Box.createHorizontalStrut(12));
            headerPanel.add(button);

            button = createUpdateButton(Calendar.MONTH, -1);
            button.setText("<");
            button.setToolTipText(DFcgNLS.nlmessage(DSI_FIND_PREVIOUS_MONTH));
            headerPanel.add(Box.createHorizontalStrut(12));
            headerPanel.add(button);

            p_MonthLabel = new JLabel("", JLabel.CENTER); 
            // Glue on both sides of the month label takes up the spare width and keeps it centred
            // between the arrows, while the struts fix 12-pixel gaps around the buttons.
            headerPanel.add(Box.createHorizontalGlue());
            headerPanel.add(p_MonthLabel);

            button = createUpdateButton(Calendar.MONTH, 1);
            button.setText(">");
            button.setToolTipText(DFcgNLS.nlmessage(DSI_FIND_NEXT_MONTH));
            headerPanel.add(Box.createHorizontalGlue());
            headerPanel.add(button);

            button = createUpdateButton(Calendar.YEAR, 1);
            button.setText(">>");
            button.setToolTipText(DFcgNLS.nlmessage(DSI_FIND_NEXT_YEAR));
            headerPanel.add(Box.createHorizontalStrut(12));
            headerPanel.add(button);
            headerPanel.add(Box.createHorizontalStrut(12));
            
            // BorderLayout lets the header stay in NORTH while updatePopup swaps the CENTER grid.
            popup = new JPopupMenu();
            popup.setLayout(new BorderLayout());
            popup.setBorder(BorderFactory.createLineBorder(Color.black));
            // Registers this object for the visibility events that drive hideNext; uninstallingUI
            // removes it.
            popup.addPopupMenuListener(this);
            popup.add(BorderLayout.NORTH, headerPanel);
        }
        protected void updatePopup() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( ENTERING + "updatePopup()" );
            }
            // Multibyte locales get the year before the month in the header label.
            if ( DFcgNLS.isLocaleMBCS() ) {
                p_MonthLabel.setText(p_YearMonthFormat.format(p_Calendar.getTime()));
            }
            else {
                p_MonthLabel.setText(p_MonthYearFormat.format(p_Calendar.getTime()));
            }

            // The old grid must leave the popup first, or two panels would sit in CENTER.
            if (p_DaysPanel != null) {
                popup.remove(p_DaysPanel);
            }

            // Zero rows with seven columns: rows grow with the cell count, e.g. 7 weekday names, 6
            // blanks and 31 days make 44 cells, which fills 7 rows.
            p_DaysPanel = new JPanel(new GridLayout(0, 7));
            Calendar cal = (Calendar)p_Calendar.clone();
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( INSIDE + "updatePopup() -> " +
                                    "First Day Of Week is " +
                                    cal.getFirstDayOfWeek() );
            }

            cal.set(Calendar.DAY_OF_WEEK, cal.getFirstDayOfWeek());
            // Weekday names start at the locale's first day of the week and wrap round, so the
            // columns line up with the blank-cell offset below.
            int firstDay = cal.getFirstDayOfWeek();
            for (int i = 0; i < 7; i++) {
                JLabel label = new JLabel();
                label.setHorizontalAlignment(SwingConstants.CENTER);
                // Sunday and Saturday names are drawn in red; the other five use the default
                // colour.
                if ( firstDay == Calendar.SUNDAY ) {
						label.setText(DFcgNLS.nlmessage(DSI_FIND_SUNDAY_ABBREVIATION));
	                label.setForeground(Color.red);
                }
                else if ( firstDay == Calendar.MONDAY ) {
						label.setText(DFcgNLS.nlmessage(DSI_FIND_MONDAY_ABBREVIATION));
                }
                else if ( firstDay == Calendar.TUESDAY ) {
		                label.setText(DFcgNLS.nlmessage(DSI_FIND_TUESDAY_ABBREVIATION));
                }
                else if ( firstDay == Calendar.WEDNESDAY ) {
		                label.setText(DFcgNLS.nlmessage(DSI_FIND_WEDNESDAY_ABBREVIATION));
                }
                else if ( firstDay == Calendar.THURSDAY ) {
		                label.setText(DFcgNLS.nlmessage(DSI_FIND_THURSDAY_ABBREVIATION));
                }
                else if ( firstDay == Calendar.FRIDAY ) {
		                label.setText(DFcgNLS.nlmessage(DSI_FIND_FRIDAY_ABBREVIATION));
                }
                else if ( firstDay == Calendar.SATURDAY ) {
		                label.setText(DFcgNLS.nlmessage(DSI_FIND_SATURDAY_ABBREVIATION));
	                label.setForeground(Color.red);
                }
                if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                    DFcgTrace.trPrintf( INSIDE + "updatePopup() -> " +
                                        "Day " + firstDay + " is " +
                                        label.getText() );
                }
                p_DaysPanel.add(label);
                // Calendar numbers days 1 to 7 from SUNDAY to SATURDAY, so the name after Saturday
                // wraps back to Sunday.
                if (firstDay == Calendar.SATURDAY) {
                    firstDay = Calendar.SUNDAY;
                }
                else {
                    firstDay++;
                }
            }

            // Works on a copy set to the 1st of the shown month, so building the grid leaves
            // p_Calendar untouched.
            Calendar firstDayCal = (Calendar)p_Calendar.clone();
            firstDayCal.set(Calendar.DATE, 1);
            int firstDayValue = firstDayCal.getFirstDayOfWeek();
            int firstDayOfWeek = firstDayCal.get(Calendar.DAY_OF_WEEK);
            // Worked case: the week starts on Monday (2) and the 1st is a Sunday (1); the loop
            // runs from 1 to 6, adding 6 blanks, so day 1 lands in the last column under Sunday.
            if (firstDayValue > firstDayOfWeek) {
                for (int i = firstDayValue - firstDayOfWeek; i < 7; i++) {
                    p_DaysPanel.add(new JLabel(""));
                }
            }
            else {
                // Worked case: the week starts on Sunday (1) and the 1st is a Wednesday (4); 3
                // blanks fill Sunday to Tuesday; if the 1st falls on the first weekday, no blanks
                // are added.
                for (int i = firstDayValue; i < firstDayOfWeek; i++) {
                    p_DaysPanel.add(new JLabel(""));
                }
            }

            // The day count is the real length of the shown month, e.g. 29 for February in a leap
            // year.
            int max = firstDayCal.getActualMaximum(Calendar.DATE);
            for (int i = 1; i <= max; i++) {
                final JLabel dayLabel = new JLabel(String.valueOf(i));
                dayLabel.setHorizontalAlignment(SwingConstants.CENTER);
                // Copied into a final local so each listener keeps its own day number.
                final int day = i;
                dayLabel.addMouseListener(new MouseListener() {
                    public void mousePressed(MouseEvent e) {
                        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                            DFcgTrace.trPrintf( ENTERING + "mousePressed() -> do nothing" );
                        }
                    }
                    public void mouseClicked(MouseEvent e) {
                        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                            DFcgTrace.trPrintf( ENTERING + "mouseClicked() -> do nothing" );
                        }
                    }
                    public void mouseReleased(MouseEvent e) {
                        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                            DFcgTrace.trPrintf( ENTERING + "mouseReleased()" );
                        }

                        // Clears the hover colours, since the label leaves the screen without a
                        // mouseExited.
                        dayLabel.setBackground(popup.getBackground());
                        dayLabel.setForeground(popup.getForeground());
                        // Year and month stay where the header left them and only the day changes;
                        // after stepping to the next month, clicking 15 selects the 15th of that
                        // month.
                        p_Calendar.set(Calendar.DATE, day);
                        // The chosen date reaches the combo as text in p_DateFormat, the same form
                        // show() and getSelectedDate parse.
                        p_ParentComboBox.setSelectedItem(p_DateFormat.format(p_Calendar.getTime()));
                        if ( DFcgTrace.trIsFlagEnabled(DSharedTraceIds.DEBUG_GUI) ) {
                            DFcgTrace.trPrintf( INSIDE + "mouseReleased() -> " +
                                                "hide popup" );
                        }
                        hide();
                        // Cleared so that the next click on the combo opens the popup again.
                        hideNext = false;
                    }
                    public void mouseEntered(MouseEvent e) {
                        // A JLabel paints its background only when opaque, so the highlight needs
                        // this flag; mouseExited turns it off again.
                        dayLabel.setOpaque(true);
                        dayLabel.setBackground(UIManager.getColor("ComboBox.selectionBackground"));
                        dayLabel.setForeground(UIManager.getColor("ComboBox.selectionForeground"));
                    }
                    public void mouseExited(MouseEvent e) {
                        dayLabel.setOpaque(false);
                        dayLabel.setBackground(popup.getBackground());
                        dayLabel.setForeground(popup.getForeground());
                    }
                });
                p_DaysPanel.add(dayLabel);
            }                  
            popup.add(BorderLayout.CENTER, p_DaysPanel);
            // Packing resizes the popup to the new row count, since a month spans four to six week
            // rows.
            popup.pack();
        }
    }
    /* === end class DatePopup */

    /* === Metal Calendar Combo Box UI === */
    class MetalDateComboBoxUI extends MetalComboBoxUI 
    {
        /**
         * comboBox is the box this UI is installed on; each of the four UI classes differs only in
         * its base look and returns the same calendar popup.
         */
        protected ComboPopup createPopup() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( "Entering MetalDateComboBoxUI.createPopup()" );
            }
            return new DatePopup(comboBox);
        }
    }

    /* === Motif Calendar Combo Box UI === */
    class MotifDateComboBoxUI extends MotifComboBoxUI 
    {
        protected ComboPopup createPopup() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( "Entering MotifDateComboBoxUI.createPopup()" );
            }
            return new DatePopup(comboBox);
        }
    }

    /* === Windows Calendar Combo Box UI === */
    class WindowsDateComboBoxUI extends WindowsComboBoxUI 
    {
        protected ComboPopup createPopup() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( "Entering WindowsDateComboBoxUI.createPopup()" );
            }
            return new DatePopup(comboBox);
        }
    }

    /* === Tivoli Calendar Combo Box UI === */
    class UilTivoliDateComboBoxUI extends UilTivoliComboBoxUI 
    {
        protected ComboPopup createPopup() 
        {
            if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
                DFcgTrace.trPrintf( "Entering UilTivoliDateComboBoxUI.createPopup()" );
            }
            return new DatePopup(comboBox);
        }
    }

    /**
     * Shared by the popup and the date getters and setters; the default is a date-only format for
     * the default locale, and setDateFormat can replace it.
     */
    protected DateFormat p_DateFormat = DateFormat.getDateInstance();
    /**
     * Uses the runtime class, so a subclass traces under its own simple name.
     */
    protected String p_sClassName = getClass().getName().substring( getClass().getName().lastIndexOf(".") + 1 );
    protected String ENTERING = "Entering " + p_sClassName + ".";
    protected String INSIDE = "" + p_sClassName + ".";

    public DCalendarComboBox() {
        super();

        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "DCalendarComboBox()" );
        }
        // Asks UIManager which UI the current look and feel would give this combo, then installs
        // the calendar-popup subclass of the same kind.
        ComboBoxUI ui = (ComboBoxUI) UIManager.getUI(this);
        ComboBoxUI theUi;
        // The look-and-feel name is checked before the UI type, so a look and feel named "Tivoli"
        // always gets the Tivoli variant.
        if (  UIManager.getLookAndFeel().getName().equals("Tivoli" )) {
            theUi = new UilTivoliDateComboBoxUI();
        }
        else if (ui instanceof WindowsComboBoxUI) {
            theUi = new WindowsDateComboBoxUI();
        }
        else if (ui instanceof MetalComboBoxUI) {
            theUi = new MetalDateComboBoxUI();
        }
        else if (ui instanceof MotifComboBoxUI) {
            theUi = new MotifDateComboBoxUI();
        }
        else {
            // Any other look and feel falls back to the Metal variant.
            theUi = new MetalDateComboBoxUI(); // default
        }
        // setUI runs after the field initializers, so p_DateFormat is already set when the new
        // DatePopup formats today's date.
        setUI(theUi);
    } 
    
    /**
     * Passes the items to the superclass; unlike the no-argument constructor, it installs no
     * calendar UI here.
     */
    public DCalendarComboBox(Object items[]) {
        super(items);
        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "DCalendarComboBox(Object[])" );
        }
    }

    public DCalendarComboBox(ComboBoxModel aModel) {
        super(aModel);
        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "DCalendarComboBox(ComboBoxModel)" );
        }
    }

    public DCalendarComboBox(Vector items) {
        super(items);
        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "DCalendarComboBox(Vector)" );
        }
    }

    /**
     * Text already in the combo is kept; if it does not match the new format, getSelectedDate
     * returns null and show() keeps the previous month.
     */
    public void setDateFormat(SimpleDateFormat theFormat) {
        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "setDateFormat(" + theFormat + ")" );
        }
        p_DateFormat = theFormat;
    } 

    /**
     * Empties the list, adds the item, then selects it, so the list only ever holds the latest
     * value; selecting the current item rebuilds the list as well.
     */
    public void setSelectedItem(Object theItem) {
        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "setSelectedItem(Object)" );
        }
        removeAllItems();
        addItem( theItem );
	    super.setSelectedItem( theItem );
    }

    /**
     * A null date or a null format leaves the selection unchanged.
     */
    public void setDate( Date theDate ) {
        if ( theDate != null ) {
            if ( p_DateFormat != null ) {
				setSelectedItem( p_DateFormat.format( theDate ) );
            }
        }
    }

    /**
     * Unlike setDate, passes the date straight to p_DateFormat without a null check.
     */
    public void setSelectedDate(Date theDate) {
        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "setSelectedDate(" + theDate + ")" );
        }
        // Goes through setSelectedItem here, so the list is reset to hold only this text.
        setSelectedItem( p_DateFormat.format( theDate ) );
    } 

    public Date getSelectedDate() 
    {
        if ( DFcgTrace.trIsFlagEnabled( DFcgTraceIds.DEBUG_TREE ) ) {
            DFcgTrace.trPrintf( ENTERING + "getSelectedDate()" );
        }
		try {
			// The selected item must be a String. Text that p_DateFormat cannot parse yields null
			// after the trace. No selection yields null.
			if ( getSelectedItem() == null ) {
				return null;
			}
			return p_DateFormat.parse( (String) getSelectedItem() );
		} 
        catch ( ParseException e ) {
			DFcgTrace.trPrintf( INSIDE + "show() -> Exception detected parsing the date" );
			// The same in-memory stack-trace capture as in show(), so the trace holds one message.
			ByteArrayOutputStream mem = new ByteArrayOutputStream();
			e.printStackTrace(new PrintStream(mem));
            DFcgTrace.trPrintf( INSIDE + "show() -> Stack Trace: \n" + mem.toString().trim() );
			return null;
		}
    }
}
