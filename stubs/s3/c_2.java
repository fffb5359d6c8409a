// Stand-in for mobile-ffmpeg's FFmpeg (minified as s3.c_2): runs the machine's ffmpeg binary with the same arguments.
package s3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class c_2 {
    /**
     * Runs the ffmpeg binary installed at this path in a separate child process, unlike
     * mobile-ffmpeg, which runs its own bundled native library inside the app.
     */
    static final String FFMPEG = "/usr/bin/ffmpeg";

    /**
     * executeAsync: runs "ffmpeg arguments..." in a background thread, logs its output and calls
     * callback.a(returnCode) on the main thread when it ends.
     */
    public static void a(final String[] arguments, final b_2 callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final int returnCode = execute(arguments);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.a(returnCode);
                    }
                });
            }
        }, "ffmpeg").start();
    }

    static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(FFMPEG);
        command.addAll(Arrays.asList(arguments));
        Log.d("mobile-ffmpeg", "ffmpeg " + TextUtils.join(" ", arguments));
        try {
            Process process = new ProcessBuilder(command)
                    .redirectErrorStream(true)
                    .redirectInput(new File("/dev/null"))
                    .start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Log.d("mobile-ffmpeg", line);
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            Log.e("mobile-ffmpeg", "ffmpeg could not run", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
