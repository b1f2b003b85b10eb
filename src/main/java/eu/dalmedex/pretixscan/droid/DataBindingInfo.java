package eu.dalmedex.pretixscan.droid;

/**
 * Declares no fields or methods, so instances carry no state.
 */
public class DataBindingInfo {
}
