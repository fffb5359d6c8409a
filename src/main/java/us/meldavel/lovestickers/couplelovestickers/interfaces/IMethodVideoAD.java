/*
 * Declares an interface with no methods, so implementing it adds no behavior.
 */
package us.meldavel.lovestickers.couplelovestickers.interfaces;

public interface IMethodVideoAD {
}
