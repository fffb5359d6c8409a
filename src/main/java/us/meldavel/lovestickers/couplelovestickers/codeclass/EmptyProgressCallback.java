/*
 * Progress callback whose handler ignores the result code it receives.
 */
package us.meldavel.lovestickers.couplelovestickers.codeclass;

public final class EmptyProgressCallback implements s3.b_2 {
    @Override
    public final void a(int result) {
    }
}
