/*
 * The inventory file of the vCenter stand-in (README, "vCenter stand-in"): the users, datacenters,
 * clusters, hosts, datastores, virtual machines and extensions that the stand-in vCenter
 * (com.vmware.vim25.VimPortType) answers from. The file is a list of sections; each runs from
 * ">>> KIND NAME" to "<<<" and holds one "KEY value" a line. Lines outside the sections (comments,
 * blank lines) are kept as they are when the file is written back. Other stand-ins that command
 * vCenter read and change the same file through this class.
 */
package vcenter;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Inventory
{
   private final File _file;
   /** The sections in file order; the lines between them are sections without a kind. */
   private final List<Section> _sections = new ArrayList<Section>();

   /** The file that the system property vcenter.inventory names, else stubs/vcenter/inventory. */
   public static File file()
   {
      return new File(System.getProperty("vcenter.inventory", "stubs/vcenter/inventory"));
   }

   /** Reads the inventory file; a file that cannot be read throws UncheckedIOException. */
   public static Inventory read()
   {
      return new Inventory(file());
   }

   public Inventory(File file)
   {
      _file = file;
      List<String> lines;
      try {
         lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
      } catch (IOException ex) {
         throw new UncheckedIOException("vCenter inventory " + file, ex);
      }
      Section current = null;
      for (String line : lines) {
         String text = line.trim();
         if (text.startsWith(">>>")) {
            String[] head = (text.substring(3).trim() + " ").split(" ", 2);
            current = add(head[0], head[1].trim());
         } else if (text.equals("<<<")) {
            current = null;
         } else {
            if (current == null) {
               current = add(null, null);
            }
            current._lines.add(text);
         }
      }
   }

   /** The sections of a kind, in file order. */
   public List<Section> sections(String kind)
   {
      List<Section> found = new ArrayList<Section>();
      for (Section section : _sections) {
         if (kind.equals(section._kind)) {
            found.add(section);
         }
      }
      return found;
   }

   /** The first section of a kind with that name, or null. */
   public Section section(String kind, String name)
   {
      for (Section section : sections(kind)) {
         if (section._name.equals(name)) {
            return section;
         }
      }
      return null;
   }

   /** Appends a new, empty section. */
   public Section add(String kind, String name)
   {
      Section section = new Section(kind, name);
      _sections.add(section);
      return section;
   }

   /** Removes a section. */
   public void remove(Section section)
   {
      _sections.remove(section);
   }

   /** Writes the inventory back to its file. */
   public void write()
   {
      List<String> lines = new ArrayList<String>();
      for (Section section : _sections) {
         if (section._kind != null) {
            lines.add(">>> " + section._kind + " " + section._name);
         }
         lines.addAll(section._lines);
         if (section._kind != null) {
            lines.add("<<<");
         }
      }
      try {
         Files.write(_file.toPath(), lines, StandardCharsets.UTF_8);
      } catch (IOException ex) {
         throw new UncheckedIOException("vCenter inventory " + _file, ex);
      }
   }

   /** One section: its kind (USER, VM, ...), its name and its "KEY value" lines. */
   public static class Section
   {
      private final String _kind;
      private final String _name;
      private final List<String> _lines = new ArrayList<String>();

      Section(String kind, String name)
      {
         _kind = kind;
         _name = name;
      }

      public String getKind()
      {
         return _kind;
      }

      public String getName()
      {
         return _name;
      }

      /** The value of the first line of the key, or null. */
      public String get(String key)
      {
         List<String> values = getAll(key);
         return values.isEmpty() ? null : values.get(0);
      }

      /** The values of the lines of the key, in order. */
      public List<String> getAll(String key)
      {
         List<String> values = new ArrayList<String>();
         for (String line : _lines) {
            if (line.equals(key) || line.startsWith(key + " ")) {
               values.add(line.substring(key.length()).trim());
            }
         }
         return values;
      }

      /** Replaces the lines of the key by one with the value; a null value removes them. */
      public void set(String key, String value)
      {
         int at = _lines.size();
         for (int i = _lines.size() - 1; i >= 0; i--) {
            if (_lines.get(i).equals(key) || _lines.get(i).startsWith(key + " ")) {
               _lines.remove(i);
               at = i;
            }
         }
         if (value != null) {
            _lines.add(at, key + " " + value);
         }
      }

      /** Adds a line of the key with the value. */
      public void add(String key, String value)
      {
         _lines.add(key + " " + value);
      }
   }
}
