/*
 * Holds two shared static flags, both false at start, with premium taking locked's starting value.
 */
package com.zensara.phonechat;

public class ConnectionClass {
    protected static Boolean locked = false;
    protected static  Boolean premium = locked;

}
