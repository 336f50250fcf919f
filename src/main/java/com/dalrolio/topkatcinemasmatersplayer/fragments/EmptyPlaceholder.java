/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.dalrolio.topkatcinemasmatersplayer.fragments;

class EmptyPlaceholder {
}
