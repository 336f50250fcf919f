// Stand-in for the page indicator library (com.rd), not served by any registry: the selection
// animation of the dots, read by com.rd.d.a_2. The stand-in view does not animate (NONE); DROP
// leaves room for a dot that drops in.
package com.rd.a.c;

public enum a_2 {
    /**
     * The library's type has more values, such as WORM and SLIDE.
     */
    NONE,
    DROP
}
