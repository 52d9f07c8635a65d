package com.galrifen.duvanska.rs;

/**
 * Declares no members, and nothing in the project references it.
 */
public class DataBindingInfo {
}
