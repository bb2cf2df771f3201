/*
 * Walks a file tree and compares the name of each visited file and directory with a glob pattern.
 * When a name matches, it stores the parent directory's path in a JSON array and stops the walk.
 * cancelFind sets a flag that every later callback checks first, so the walk ends at the next file
 * or directory it visits. Unreadable entries are passed over and do not abort the walk.
 */
package com.syrerio.tsm.vmcliprofile.util;

import com.ibm.json.java.JSONArray;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.PathMatcher;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;

public class FileFinder extends SimpleFileVisitor<Path> {

    private final PathMatcher matcher;
    private JSONArray foundPaths = new JSONArray();
    private boolean bCANCEL = false;

    /**
     * The "glob:" prefix selects glob syntax. The pattern is compared only with the last name
     * element, so "*.so" matches /a/b/libx.so and records "/a/b".
     */
    public FileFinder(String pattern) {
        matcher = FileSystems.getDefault()
                .getPathMatcher("glob:" + pattern);
    }
    
    // Compares the glob pattern against the file or directory name.
    void find(Path file) {
        Path name = file.getFileName();
        // getFileName returns null for a root path, so a root is never compared with the pattern.
        if (name != null && matcher.matches(name)) {
            foundPaths.add(file.getParent().toString());
            System.out.println("Found >> " + file);
        }
    }

    public JSONArray getPath(){
    	return foundPaths;
    }
    
	// Stops the walk once the first match has been found.
	@Override
	public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
	    if(bCANCEL == true){
	    	System.out.println("visitFile():: >> TERMINATE");
	    	return FileVisitResult.TERMINATE;
	    }
		find(file);
	    if (foundPaths.size() == 1) {
	        return FileVisitResult.TERMINATE;
	    } else {
	        return FileVisitResult.CONTINUE;
	    }
	}

	@Override
	public FileVisitResult preVisitDirectory(Path dir,  BasicFileAttributes attrs) {
	    if(bCANCEL == true){
	    	System.out.println("preVisitDirectory():: >> TERMINATE");
	    	return FileVisitResult.TERMINATE;
	    }
		find(dir);
	    if (foundPaths.size() == 1) {
	        return FileVisitResult.TERMINATE;
	    } else {
	        return FileVisitResult.CONTINUE;
	    }

	}

	@Override
	public FileVisitResult visitFileFailed(Path file, IOException exc) {
	    // The flag is checked here as well, so a cancel also takes effect when the next entry
	    // cannot be read.
	    if(bCANCEL == true){
	    	System.out.println("visitFileFailed():: >> TERMINATE");
	    	return FileVisitResult.TERMINATE;
	    }
		// SimpleFileVisitor would rethrow the IOException by default; returning CONTINUE passes
		// over the unreadable entry.
		return FileVisitResult.CONTINUE;
	}

	/**
	 * A directory whose listing failed part-way is skipped too.
	 */
	@Override
	public FileVisitResult postVisitDirectory(Path dir, IOException exc) {
		return visitFileFailed(dir, exc);
	}

	/**
	 * Takes effect only at the start of the next visitor callback, not in the middle of one.
	 */
	public void cancelFind() {
		bCANCEL = true;
	}

}
