package deferred;

/**
 * Supplies a value on get(); the javax.inject Provider under the name this code uses.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
