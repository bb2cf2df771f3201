package com.syrerio.tsm.vmware.cmd;

import com.syrerio.tsm.vmware.util.Trace;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Runs an operating-system command given as a command line of the Windows command shell (reg,
 * sc, net, netsh, dsmcutil, dsmc) and keeps its output, standard error included, for the caller
 * to read. On Windows the command shell runs the line. Elsewhere the line is split as the shell
 * splits it: "&" separates commands, which run one after the other; double or single quotes
 * group words and are dropped; a backslash is an ordinary character. A command given as its
 * words runs without a shell. A program that cannot be started leaves a line saying so in the
 * output.
 */
public class RunExternCMD
{
   private List<String> _lines = new ArrayList<String>();

   public void goCmdCommand(String command)
   {
      goCmdCommand(command, null, false, null, null);
   }

   public void goCmdCommand(String command, String workDir)
   {
      goCmdCommand(command, workDir, false, null, null);
   }

   public void goCmdCommand(String command, String workDir, boolean hideCommand, String altTextForLog)
   {
      goCmdCommand(command, workDir, hideCommand, altTextForLog, null);
   }

   public void goCmdCommand(String command, long timeoutMs)
   {
      goCmdCommand(command, null, false, null, Long.valueOf(timeoutMs));
   }

   /**
    * Runs the command in workDir (null: the current folder) and waits for it, at most timeoutMs
    * milliseconds (null: without limit), then ends it. The trace shows altTextForLog instead of
    * the command where hideCommand is set (a password in the command).
    */
   public void goCmdCommand(String command, String workDir, boolean hideCommand, String altTextForLog, Long timeoutMs)
   {
      List<List<String>> commands = new ArrayList<List<String>>();
      if (System.getProperty("os.name").toUpperCase().startsWith("WINDOWS")) {
         commands.add(List.of("cmd.exe", "/c", command));
      } else {
         commands = split(command);
      }
      run(commands, workDir, hideCommand ? altTextForLog : command, timeoutMs);
   }

   /** Runs the program with these arguments, as goCmdCommand does a command line. */
   public void goCmdCommand(List<String> words, String workDir, String altTextForLog, Long timeoutMs)
   {
      run(List.of(words), workDir, altTextForLog, timeoutMs);
   }

   private void run(List<List<String>> commands, String workDir, String logText, Long timeoutMs)
   {
      final String method = "goCmdCommand";
      Trace.trEntry(Trace.UTIL, this, method, logText);
      _lines = new ArrayList<String>();
      long end = timeoutMs == null ? Long.MAX_VALUE : System.currentTimeMillis() + timeoutMs.longValue();
      for (List<String> words : commands) {
         File output = null;
         Process process = null;
         try {
            output = File.createTempFile("cmd", ".out");
            ProcessBuilder builder = new ProcessBuilder(words).redirectErrorStream(true).redirectOutput(output);
            if (workDir != null) {
               builder.directory(new File(workDir));
            }
            process = builder.start();
            if (!process.waitFor(Math.max(0, end - System.currentTimeMillis()), TimeUnit.MILLISECONDS)) {
               process.destroyForcibly();
               Trace.trPrintf(Trace.UTIL, this, method, "timed out: " + words.get(0));
            }
            _lines.addAll(new String(Files.readAllBytes(output.toPath()), Charset.defaultCharset()).lines().collect(Collectors.toList()));
         } catch (IOException ex) {
            _lines.add("'" + words.get(0) + "' cannot be run: " + ex.getMessage());
         } catch (InterruptedException ex) {
            process.destroyForcibly();
            Thread.currentThread().interrupt();
            break;
         } finally {
            if (output != null) {
               output.delete();
            }
         }
      }
      Trace.trExit(Trace.UTIL, this, method, _lines.size() + " lines");
   }

   /** The commands of a command line, each as its words. */
   private static List<List<String>> split(String command)
   {
      List<List<String>> commands = new ArrayList<List<String>>();
      List<String> words = new ArrayList<String>();
      StringBuilder word = null;
      char quote = 0;
      for (char c : command.toCharArray()) {
         if (quote != 0) {
            if (c == quote) {
               quote = 0;
            } else {
               word.append(c);
            }
         } else if (Character.isWhitespace(c) || c == '&') {
            if (word != null) {
               words.add(word.toString());
               word = null;
            }
            if (c == '&' && !words.isEmpty()) {
               commands.add(words);
               words = new ArrayList<String>();
            }
         } else {
            if (word == null) {
               word = new StringBuilder();
            }
            if (c == '"' || c == '\'') {
               quote = c;
            } else {
               word.append(c);
            }
         }
      }
      if (word != null) {
         words.add(word.toString());
      }
      if (!words.isEmpty()) {
         commands.add(words);
      }
      return commands;
   }

   /** The output, its lines ended as on Windows ("\r\n"). */
   public String getResult()
   {
      return String.join("\r\n", _lines);
   }

   /** The first line of the output that starts with the given text, leading blanks left out; null where none does. */
   public String getResultLineStartsWith(String start)
   {
      for (String line : _lines) {
         if (line.trim().startsWith(start)) {
            return line.trim();
         }
      }
      return null;
   }

   /** The lines of the output after the first ones; null where there are no more. */
   public String getResultLinesAfter(int lines)
   {
      return _lines.size() <= lines ? null : String.join("\r\n", _lines.subList(lines, _lines.size()));
   }
}
