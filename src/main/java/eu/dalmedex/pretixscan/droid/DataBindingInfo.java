/*
 * Empty public class with no fields, methods or behavior defined here.
 */
package eu.dalmedex.pretixscan.droid;

public class DataBindingInfo {
}
