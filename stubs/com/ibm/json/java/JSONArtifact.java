/*
 * Stand-in for the JSON library com.ibm.json.java (not served by any registry): the members
 * this project calls.
 */
package com.ibm.json.java;

import java.io.IOException;

/** A JSON value that can write itself as JSON text. */
public interface JSONArtifact {
    String serialize() throws IOException;
}
