// Stand-in for the SHOUTCAST directory API (api.shoutcast.com/legacy, yp.shoutcast.com tune-in).
package shoutcast;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

/**
 * Answers the directory's five requests from a tab-separated stations file. The app reaches it
 * through http.proxyHost/http.proxyPort, so request lines carry the absolute URL; plain paths work
 * too.
 */
public final class ShoutcastDirectory {

    /** One line of the data file. */
    public record Station(String name, String genre, int listeners, String id, String streamUrl) {}

    public static HttpServer start(int port, File stations) throws IOException {
        List<Station> list = load(stations);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, list);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        File file = new File(args.length > 1 ? args[1] : "stubs/shoutcast/stations.tsv");
        HttpServer server = start(port, file);
        System.out.println("SHOUTCAST directory stand-in listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    static List<Station> load(File file) throws IOException {
        List<Station> list = new ArrayList<>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        for (String line : lines.subList(Math.min(1, lines.size()), lines.size())) {
            String[] f = line.split("\t");
            if (f.length < 5) continue;
            list.add(new Station(f[0].trim(), f[1].trim(), Integer.parseInt(f[2].trim()), f[3].trim(), f[4].trim()));
        }
        return list;
    }

    static void handle(HttpExchange exchange, List<Station> list) throws IOException {
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
        String path = uri.getPath();
        Map<String, String> q = query(uri.getRawQuery());
        boolean api = host.isEmpty() || host.equals("api.shoutcast.com");
        // Every query parameter except genre, search and id is ignored, so the developer key k and
        // the limit parameter that the real directory reads change nothing here.
        if (api && path.equals("/legacy/Top500")) {
            send(exchange, 200, "text/xml", stationList(list.stream()
                .sorted(Comparator.comparingInt(Station::listeners).reversed()).limit(500).toList()));
        } else if (api && path.equals("/legacy/genrelist")) {
            TreeSet<String> genres = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            for (Station s : list) genres.add(s.genre);
            StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<genrelist>\n");
            for (String g : genres) xml.append("<genre name=\"").append(escape(g)).append("\"/>\n");
            send(exchange, 200, "text/xml", xml.append("</genrelist>\n").toString());
        } else if (api && path.equals("/legacy/genresearch")) {
            String genre = q.getOrDefault("genre", "");
            send(exchange, 200, "text/xml", stationList(list.stream().filter(s -> s.genre.equalsIgnoreCase(genre)).toList()));
        } else if (api && path.equals("/legacy/stationsearch")) {
            String search = q.getOrDefault("search", "").toLowerCase(Locale.ROOT);
            send(exchange, 200, "text/xml", stationList(list.stream().filter(s -> (s.name + "\n" + s.genre)
                .toLowerCase(Locale.ROOT).contains(search)).toList()));
        } else if ((host.isEmpty() || host.equals("yp.shoutcast.com")) && path.equals("/sbin/tunein-station.m3u")) {
            Station s = list.stream().filter(st -> st.id.equals(q.get("id"))).findFirst().orElse(null);
            if (s == null) send(exchange, 404, "text/plain", "unknown station\n");
            else send(exchange, 200, "audio/x-mpegurl", "#EXTM3U\n#EXTINF:-1," + s.name + "\n" + s.streamUrl + "\n");
        } else {
            send(exchange, 404, "text/plain", "not found\n");
        }
    }

    static String stationList(List<Station> stations) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<stationlist>\n");
        xml.append("<tunein base=\"/sbin/tunein-station.pls\" base-m3u=\"/sbin/tunein-station.m3u\"/>\n");
        for (Station s : stations) {
            // Stations here carry only name, id, genre and lc, while the real directory's entries
            // also give bitrate, media type and current track (br, mt, ct).
            xml.append("<station name=\"").append(escape(s.name)).append("\" id=\"").append(escape(s.id))
                .append("\" genre=\"").append(escape(s.genre)).append("\" lc=\"").append(s.listeners).append("\"/>\n");
        }
        return xml.append("</stationlist>\n").toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
