/*
 * Declares an empty package-private class with no fields or methods.
 */
package oracle.cluster.verification.pluggable;

class PluggableTaskUtilClosure {}
