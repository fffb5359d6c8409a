// Stand-in for mobile-ffmpeg's ExecuteCallback (minified as s3.b_2): told the return code when a command ends.
package s3;

public interface b_2 {
    /** Called on the main thread with ffmpeg's return code (0 = success). */
    void a(int returnCode);
}
