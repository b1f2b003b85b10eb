package eu.dalmedex.pretixscan.droid;

/**
 * Marker class for the data binding annotation processor.
 */
public class DataBindingTriggerClass {
}
