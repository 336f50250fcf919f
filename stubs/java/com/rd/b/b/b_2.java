// Stand-in for the page indicator library (com.rd), not served by any registry: the direction in
// which the dots are laid out, read by com.rd.d.a_2.
package com.rd.b.b;

public enum b_2 {
    HORIZONTAL,
    VERTICAL
}
