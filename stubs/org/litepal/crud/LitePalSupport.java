package org.litepal.crud;

/**
 * Stand-in for LitePal's LitePalSupport, which no registry serves: the app's models extend it and
 * call none of its members, so it is an empty base class.
 */
public class LitePalSupport {
}
