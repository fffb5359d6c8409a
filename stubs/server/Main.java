// Stand-in for the app's backend (not rebuilt): starts the replacement server from the command line.
package server;

import java.nio.file.Paths;

/**
 * {@code java -cp ... server.Main [port, default 8080; 0 = any free port] [data folder, default server-data]}; under
 * {@code mvn exec:java} the same two come from the system properties server.port and server.data.
 */
public final class Main {
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080);
        Server s = Server.start(port, Paths.get(args.length > 1 ? args[1] : System.getProperty("server.data", "server-data")));
        System.out.println("server listening on " + s.url());
    }
}
