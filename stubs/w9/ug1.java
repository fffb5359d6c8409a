// Stand-in for a Google Mobile Ads internal report builder (R8-renamed, minified as w9.ug1): zzc sets the message, zzf the success flag, zzl() finishes the report.
package w9;

public class ug1 {
    public String message;
    public boolean success;

    public ug1 zzc(String message) {
        this.message = message;
        return this;
    }

    public ug1 zzf(boolean success) {
        this.success = success;
        return this;
    }

    public ug1 zzl() {
        return this;
    }
}
