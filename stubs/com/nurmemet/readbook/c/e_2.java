// Stand-in for the text reader library com.nurmemet.readbook (see a/b.java): reads a book file.
package com.nurmemet.readbook.c;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class e_2 {
    /** The text of the file at path, read as UTF-8; empty when it can't be read. */
    public static String a(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }
}
