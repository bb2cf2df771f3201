/*
 * Stores incoming data in two temporary files used alternately: one active file receives writes
 * through a shared output stream, and reads come from it. swapBackingFiles closes the stream,
 * deletes and recreates the other file, makes it active and opens a new stream on it, so the file
 * being left keeps its contents only until the next swap. getBackingStream prepends a given byte
 * array to the active file's contents as one stream. setupFiles must run first, since it creates
 * the first file and opens the stream. The stream is guarded by fosLock, while readers use
 * fileLock, which callers obtain through getLock.
 */
package com.ibm.java.diagnostics.healthcenter.impl.marshalling.source;

import com.ibm.java.diagnostics.common.util.logging.LogFactory;
import com.ibm.java.diagnostics.healthcenter.marshalling.util.Messages;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;
import java.util.logging.Logger;

public class DataFileStorage {
	private static final Logger TRACE = LogFactory
			.getTrace(JmxSourceImpl.class);
	private static final String BACKING_FILE_PREFIX = "healthcenter"; //$NON-NLS-1$
	private static final String TWO = "2"; //$NON-NLS-1$
	private static final String ONE = "1"; //$NON-NLS-1$

	private static final String TMP_SUFFIX = ".tmp"; //$NON-NLS-1$
	private String name;
	/**
	 * The field is volatile, so getOutputStream sees the latest stream without taking fosLock; it
	 * can return null during a swap or after shutdown.
	 */
	private volatile FileOutputStream fos;
	private final Object fosLock = new Object();
	private File file;
	private File backingFile2;
	private File backingFile1;
	/**
	 * True when backingFile1 is the file being written and read, false when backingFile2 is.
	 */
	private boolean fileOneActive;
	/**
	 * getBackingStream holds this lock while it builds its stream; callers get it from getLock to
	 * coordinate with that.
	 */
	protected final Object fileLock = new Object();

	public DataFileStorage(String name) {
		this.name = name;
	}

	/**
	 * Only backingFile1 is created here; backingFile2 stays null until the first swap or
	 * deleteBackingFile call. If opening the stream fails, fileOneActive stays false.
	 */
	public void setupFiles() {
		backingFile1 = createBackingFile(ONE);
		this.file = backingFile1;

		try {
			synchronized (fosLock) {
				fos = new FileOutputStream(file);
			}

			fileOneActive = true;
		} catch (IOException e) {
			TRACE.warning(MessageFormat.format(
					Messages.getString("JMXSourceImpl.error.creating.file"), //$NON-NLS-1$
					file.getAbsolutePath(), e));
		}
	}

	private String getName() {
		return name;
	}

	public FileOutputStream getOutputStream() {
		return fos;
	}

	public File createBackingFile(String extension) {
		// The temp name is the prefix, the storage name and "1" or "2", followed by generated
		// characters and ".tmp". On failure this returns null after a warning; deleteOnExit
		// removes the file when the JVM exits normally.
		String filename = BACKING_FILE_PREFIX + getName() + extension;
		File result = null;
		try {
			result = File.createTempFile(filename, TMP_SUFFIX);
			result.deleteOnExit();
		} catch (IOException e) {
			TRACE.warning(MessageFormat.format(
					Messages.getString("JMXSourceImpl.error.creating.file"), //$NON-NLS-1$
					filename, e));
		}
		return result;
	}

	public void deleteBackingFile() {
		// Empties the inactive file by deleting and recreating it. Unlike swapBackingFiles, it
		// leaves the active file, the stream and fileOneActive unchanged.
		if (fileOneActive) {
			// delete file2 if it exists.
			if (backingFile2 != null) {
				boolean deleted = backingFile2.delete();
				if (!deleted) {
					TRACE.warning(MessageFormat
							.format(Messages
									.getString("JMXSourceImpl.problem.deleting.file"), //$NON-NLS-1$
									backingFile2.getAbsolutePath()));
				}
			}
			backingFile2 = createBackingFile(TWO);
		} else {
			boolean deleted = backingFile1.delete();
			if (!deleted) {
				TRACE.warning(MessageFormat
						.format(Messages
								.getString("JMXSourceImpl.problem.deleting.file"), //$NON-NLS-1$
								backingFile1.getAbsolutePath()));
			}
			backingFile1 = createBackingFile(ONE);
		}
	}

	public void swapBackingFiles() {
		try {
			synchronized (fosLock) {
				if (fos != null) {
					fos.close();
				}
				fos = null;

				// The old stream is already closed and nulled here, so nothing writes to either
				// file while they switch roles.
				if (fileOneActive) {

					// delete file2 and create a fresh one.
					if (backingFile2 != null) {
						boolean deleted = backingFile2.delete();

						if (!deleted) {
							TRACE.warning(MessageFormat
									.format(Messages
											.getString("JMXSourceImpl.problem.deleting.file"), //$NON-NLS-1$
											backingFile2.getAbsolutePath()));
						}
					}

					backingFile2 = createBackingFile(TWO);
					file = backingFile2;

					fileOneActive = false;
				} else {
					boolean deleted = backingFile1.delete();

					if (!deleted) {
						TRACE.warning(MessageFormat
								.format(Messages
										.getString("JMXSourceImpl.problem.deleting.file"), //$NON-NLS-1$
										backingFile1.getAbsolutePath()));
					}

					backingFile1 = createBackingFile(ONE);
					file = backingFile1;

					fileOneActive = true;
				}
				// The new stream is opened while fosLock is still held, so internalShutdown cannot
				// close it halfway through a swap.
				fos = new FileOutputStream(file);
			}
		} catch (IOException e) {
			TRACE.warning(MessageFormat.format(
					Messages.getString("JMXSourceImpl.error.creating.file"), //$NON-NLS-1$
					file.getAbsolutePath(), e));
		}
	}

	public Object getLock() {
		return fileLock;
	}

	public InputStream getBackingStream(byte b[]) {
		InputStream result = null;
		Vector streams = null;
		SequenceInputStream ss_in = null;
		synchronized (fileLock) {
			streams = new Vector();

			// The array bytes come first in the combined stream, ahead of any file contents.
			streams.add(new ByteArrayInputStream(b));

			try {
				// A missing, unreadable or empty file is skipped, so the result can hold only the
				// array bytes; only the active file is ever appended.
				boolean file1ok = backingFile1.exists()
						&& backingFile1.canRead() && backingFile1.length() > 0;
				boolean file2ok = backingFile2 != null
						&& backingFile2.exists() && backingFile2.canRead()
						&& backingFile2.length() > 0;

				if (fileOneActive) {
					if (file1ok) {
						streams.add(new FileInputStream(backingFile1));
					}

				} else {
					if (file2ok) {
						streams.add(new FileInputStream(backingFile2));
					}

				}

			} catch (FileNotFoundException e) {
				TRACE.warning((MessageFormat.format(
						Messages.getString("JMXSourceImp.backingfile.exception"), //$NON-NLS-1$
						e)));
			}

			Enumeration streams_index = streams.elements();
			// SequenceInputStream reads each stream in turn and closes each one as it is
			// exhausted, or all remaining ones when it is closed.
			ss_in = new SequenceInputStream(streams_index);

		}
		result = ss_in;
		return result;
	}

	public long getLength() {
		// Only the active file's length is reported.
		return file.length();
	}

	public void internalShutdown() {
		try {
			synchronized (fosLock) {
				if (fos != null) {
					fos.close();
					fos = null;
				}
			}
		} catch (IOException e) {
			TRACE.warning(e.toString());
		}
		// Only backingFile1 is deleted here, and a failure is logged at fine; backingFile2 is left
		// to the deleteOnExit set when it was created.
		boolean deleted = backingFile1.delete();
		if (!deleted) {
			TRACE.fine(MessageFormat.format(
					Messages.getString("JMXSourceImpl.problem.deleting.file"), //$NON-NLS-1$
					backingFile1.getAbsolutePath()));
		}
	}
}
