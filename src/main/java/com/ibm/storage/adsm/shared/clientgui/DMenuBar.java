package COM.ibm.storage.adsm.shared.clientgui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JMenuBar;

public class DMenuBar extends JMenuBar {
	//Class variables
	private static final long serialVersionUID = 1L;
	private ImageIcon
		Lbanner=DDsmImageLoader.getImageIcon("banner_left.png"),
		Rbanner=DDsmImageLoader.getImageIcon("banner_right.png"),
		FillBanner=DDsmImageLoader.getImageIcon("banner_fill.png");
	
	private int LimageW,LimageH,RimageW=Rbanner.getIconWidth();
	
	//Class methods
	public DMenuBar()	{
		super();
		LimageW=Lbanner.getIconWidth();
		LimageH=Lbanner.getIconHeight();
		// Non-opaque means the UI delegate does not fill the background; paintComponent draws the
		// banner images instead.
		setOpaque(false);
		setBorder(null);
		setBorderPainted(false);
		setBackground(Color.BLACK);
		setForeground(Color.WHITE);
		//Set a preferred size for the component to use the image height for size
		setPreferredSize(new Dimension(getWidth(),LimageH));	
	}
	//Override the paint component to set the banner "image" as the background
	@Override
	protected void paintComponent(Graphics g) {
		int center=0;
		
		if((Lbanner==null)||(Rbanner==null)||(FillBanner==null))
			return; //No images available, do not draw the banner
		
		//Left banner
		g.drawImage(Lbanner.getImage(),0,0,this);
		
		//Middle (or center) filler banner
		center=getWidth()-LimageW-RimageW;
		// Example: a width of 800 with a 300px left image and a 200px right image stretches the
		// fill to 300px at x=300 and puts the right image at x=600. If center is 0 or less, there
		// is no fill and the right image overlaps the left one.
		if(center>0)
			g.drawImage(FillBanner.getImage(), LimageW, 0,center,LimageH,this);
		
		//Right banner		
		g.drawImage(Rbanner.getImage(),LimageW+center,0,this);
		
	}
}
