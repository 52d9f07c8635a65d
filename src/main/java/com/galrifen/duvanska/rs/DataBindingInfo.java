package com.galrifen.duvanska.rs;

/**
 * Declares no members, and nothing in these files references it.
 */
public class DataBindingInfo {
}
