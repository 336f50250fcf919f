/*
 * Empty package-private class with no fields, methods or behaviour.
 */
package com.eldalia.enigma3vodsmartersplayer.fragments;

class EmptyHelper {

}
