// Stand-in for the text reader library com.nurmemet.readbook (see a/b.java): the page listener.
package com.nurmemet.readbook.b;

public interface a {
    /** A page was turned to: its index, the page count, and the share of the book read so far. */
    void b(int page, int pageCount, float progress);
}
