/*
 * Declares an empty package-private class with no members or constructors.
 */
package com.elsara.bulldogstreamsvodsmartersplayer.fragments;

class FragmentStubTwo {

}
