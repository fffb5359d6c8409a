import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Turns the AARs that maven-dependency-plugin copied to target/aar-files into what a Robolectric test in binary
 * resources mode needs: their classes in target/classes, one resource table for app + libraries linked by Debian's
 * aapt (v1) against framework-res.apk (API 29), R classes for every library, and
 * target/generated-test-resources/robolectric/com/android/tools/test_config.properties.
 * Run as a single-file program: java tools/AarResources.java (JDK 11+, no dependencies).
 *
 * System properties, all optional:
 *   base=.            project dir                      res=src/main/res   app res dirs, comma list, first wins
 *   aapt=aapt         framework=/usr/share/android-framework-res/framework-res.apk      maxSdk=29 (drop -vNN dirs above)
 *   first=            AAR file name prefixes whose res win over the others, in order
 *   rmode=rtxt        library R classes from each AAR's R.txt; "extra-packages": aapt writes a full R per library
 *   pinnedR=false     true: compile the committed R.java and fail unless its ids match the table (strictIds=true)
 *   aapt2=false       true: link with Debian's aapt2 (same apt package) instead of aapt v1
 */
public class AarResources {
  static final Path BASE = Paths.get(System.getProperty("base", ".")).toAbsolutePath().normalize();
  static final Path T = BASE.resolve("target");
  static final String AAPT = System.getProperty("aapt", "aapt");
  static final String FRAMEWORK = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
  static final int MAX_SDK = Integer.getInteger("maxSdk", 29);

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    Path aarFiles = T.resolve("aar-files"), aars = T.resolve("aars"), libRes = T.resolve("aar-res");
    Path classes = T.resolve("classes"), gen = T.resolve("generated-sources/r");
    Path manifest = BASE.resolve("src/main/AndroidManifest.xml");
    List<Path> appRes = new ArrayList<>();  // app res dirs, highest priority first; public.xml must be in the first
    for (String r : System.getProperty("res", "src/main/res").split(","))
      if (Files.isDirectory(BASE.resolve(r.trim()))) appRes.add(BASE.resolve(r.trim()));
    for (Path p : List.of(aars, libRes, gen, T.resolve("app-res"))) deleteTree(p);
    Files.createDirectories(classes);
    Files.createDirectories(gen);

    // 1. unpack every AAR; put classes.jar and libs/*.jar on the class path (target/classes)
    List<Path> aarList;
    try (Stream<Path> s = Files.list(aarFiles)) {
      aarList = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<String> first = Arrays.asList(System.getProperty("first", "").split(","));
    aarList.sort(Comparator.comparingInt((Path p) -> rank(first, p.getFileName().toString())));
    Set<String> fwAttrs = frameworkAttrs();
    Map<String, String> macros = new HashMap<>();
    List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    Map<String, List<Path>> symbolFiles = new TreeMap<>();
    boolean extraPackages = "extra-packages".equals(System.getProperty("rmode", "rtxt"));
    String appPackage = System.getProperty("appPackage", manifestPackage(read(manifest)));
    for (Path aar : aarList) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = aars.resolve(name);
      unzip(aar, dir, null);
      for (Path jar : jarsOf(dir))
        unzip(jar, classes, e -> {
          if (e.matches(".*/R\\$\\w+\\.class")) jarRClasses.add(e.substring(0, e.length() - 6));
          return !e.startsWith("META-INF/") && !e.endsWith("module-info.class") && !stubbed(e);
        });
      assetDirs.add(dir.resolve("assets"));
      Path res = dir.resolve("res");
      boolean hasRes = Files.isDirectory(res) && countFiles(res) > 0;
      Path rTxt = dir.resolve("R.txt");
      boolean hasSymbols = Files.exists(rTxt) && Files.size(rTxt) > 0;
      if (hasRes) {
        Path out = libRes.resolve(name);
        copyRes(res, out, fwAttrs, macros);
        resDirs.add(out);
      }
      if (hasRes || hasSymbols) {
        String pkg = manifestPackage(read(dir.resolve("AndroidManifest.xml")));
        if (!pkg.equals(appPackage)) { packages.add(pkg); if (hasSymbols) symbolFiles.computeIfAbsent(pkg, k -> new ArrayList<>()).add(rTxt); }
      }
    }
    // 2. macros (aapt2-only <macro> resources) are inlined: @macro/x -> its value
    resolveMacros(macros);
    for (Path d : resDirs) inlineMacros(d, macros);

    // 3. one aapt v1 run: app res first (wins), then each library as an auto-added overlay
    List<String> cmd = new ArrayList<>(List.of(AAPT, "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
        "-F", T.resolve("resources.ap_").toString(), "--output-text-symbols", T.toString()));
    for (int i = 0; i < appRes.size(); i++) {  // app res gets the same rewrites (navigation, @id/, <id>, ...)
      Path out = T.resolve("app-res/" + i);
      copyRes(appRes.get(i), out, fwAttrs, macros);
      resolveMacros(macros);
      inlineMacros(out, macros);
      cmd.add("-S"); cmd.add(out.toString());
    }
    for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    assetDirs.add(0, BASE.resolve("src/main/assets"));
    for (Path a : assetDirs) if (Files.isDirectory(a)) { cmd.add("-A"); cmd.add(a.toString()); }
    if (extraPackages && !packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    if (Boolean.getBoolean("aapt2")) cmd = aapt2(cmd);  // experiment: Debian's aapt2 (same package) instead of aapt v1
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // 4. library R classes: only the symbols of each library's R.txt, with the ids of the linked table (as AGP does)
    if (!extraPackages) writeLibraryRs(T.resolve("R.txt"), symbolFiles, gen);

    if (!extraPackages) checkReferencedSymbols(classes, T.resolve("R.txt"), appPackage);

    // 5. the app's R. With a committed R.java: -DpinnedR=true compiles it (its ids must be pinned by res/values/public.xml,
    //    checked here); otherwise the generated R moves to generated-sources/r-app/R.java (the pom excludes the committed
    //    one from javac) and gets alias classes for the committed R's renamed classes (R.id_2 -> copy of R.id).
    Path committedR = BASE.resolve("src/main/java/" + appPackage.replace('.', '/') + "/R.java");
    Path generatedR = gen.resolve(appPackage.replace('.', '/') + "/R.java");
    Path appR = T.resolve("generated-sources/r-app/R.java");
    deleteTree(appR.getParent());
    if (Files.exists(committedR) && Boolean.getBoolean("pinnedR")) {
      Files.delete(generatedR);
      verifyCommittedR(committedR, T.resolve("R.txt"));
    } else if (Files.exists(committedR)) {
      Files.createDirectories(appR.getParent());
      String r = read(generatedR);
      Files.delete(generatedR);
      Files.write(appR, (r.substring(0, r.lastIndexOf('}')) + aliasClasses(committedR, T.resolve("R.txt")) + "}\n")
          .getBytes(StandardCharsets.UTF_8));
    }

    // 6. Robolectric's build-system API (binary resources mode)
    Path props = T.resolve("generated-test-resources/robolectric/com/android/tools/test_config.properties");
    Files.createDirectories(props.getParent());
    Properties pr = new Properties();
    pr.setProperty("android_merged_manifest", manifest.toString());
    pr.setProperty("android_resource_apk", T.resolve("resources.ap_").toString());
    pr.setProperty("android_custom_package", appPackage);
    try (Writer w = Files.newBufferedWriter(props)) { pr.store(w, "written by tools/AarResources.java"); }
    System.out.printf("AarResources: %d AARs, %d res dirs, %d R packages, %d macros inlined, %d ms%n",
        aarList.size(), resDirs.size(), packages.size(), macros.size(), System.currentTimeMillis() - t0);
  }

  /** Decompilers rename clashing R classes (id -> id_2): give the generated R the same names, with the table's ids. */
  static String aliasClasses(Path committedR, Path rTxt) throws IOException {
    StringBuilder sb = new StringBuilder();
    Matcher c = Pattern.compile("static final class ((\\w+)_\\d+)\\b").matcher(read(committedR));
    while (c.find()) {
      sb.append("  public static final class ").append(c.group(1)).append(" {\n");
      for (String l : Files.readAllLines(rTxt)) {
        Matcher m = RTXT.matcher(l);
        if (m.matches() && m.group(1).equals("int") && m.group(2).equals(c.group(2)))
          sb.append("    public static final int ").append(m.group(3)).append(" = ").append(m.group(4).trim()).append(";\n");
      }
      sb.append("  }\n");
    }
    return sb.toString();
  }

  /** Every constant of the committed R.java must have the same id in the linked table, else the build fails. */
  static void verifyCommittedR(Path committedR, Path rTxt) throws IOException {
    Map<String, String> table = new HashMap<>();
    for (String l : Files.readAllLines(rTxt)) {
      Matcher m = RTXT.matcher(l);
      if (m.matches() && m.group(1).equals("int")) table.put(m.group(2) + "/" + m.group(3), m.group(4).trim());
    }
    List<String> bad = new ArrayList<>();
    int n = 0;
    String type = null;
    Pattern cls = Pattern.compile("static final class (\\w+)"), fld = Pattern.compile("int (\\w+) = (-?(?:0x)?[0-9a-fA-F]+);");
    for (String l : Files.readAllLines(committedR)) {
      Matcher c = cls.matcher(l);
      if (c.find()) { type = c.group(1).replaceAll("_\\d+$", ""); continue; }  // R.id_2 -> id
      Matcher f = fld.matcher(l);
      if (!f.find() || type == null || type.equals("styleable")) continue;
      n++;
      long want = Long.decode(f.group(2)) & 0xffffffffL;
      String got = table.get(type + "/" + f.group(1));
      if (got == null || Long.decode(got) != want) bad.add(String.format("%s/%s: R.java 0x%08x, table %s", type, f.group(1), want, got));
    }
    if (!bad.isEmpty() && !Boolean.parseBoolean(System.getProperty("strictIds", "true"))) {
      System.out.println("AarResources: WARNING " + bad.size() + " of " + n + " committed R ids differ from the linked table:\n  "
          + String.join("\n  ", bad.subList(0, Math.min(30, bad.size()))));
      return;
    }
    if (!bad.isEmpty())
      throw new IllegalStateException(bad.size() + " of " + n + " committed R ids differ from the linked table (pin them in res/values/public.xml):\n  "
          + String.join("\n  ", bad.subList(0, Math.min(30, bad.size()))));
    System.out.println("AarResources: all " + n + " ids of " + BASE.relativize(committedR) + " match the linked table");
  }

  /** Same inputs through aapt2: compile each -S dir to a flat zip, link them as overlays (last wins). */
  static List<String> aapt2(List<String> v1) throws Exception {
    List<String> res = new ArrayList<>(), link = new ArrayList<>(List.of("aapt2", "link", "--auto-add-overlay"));
    for (int i = 2; i < v1.size(); i++) {
      String a = v1.get(i), b = i + 1 < v1.size() ? v1.get(i + 1) : null;
      switch (a) {
        case "-S": res.add(b); i++; break;
        case "-M": link.add("--manifest"); link.add(b); i++; break;
        case "-I": case "-A": case "--extra-packages": link.add(a); link.add(b); i++; break;
        case "-J": link.add("--java"); link.add(b); i++; break;
        case "-F": link.add("-o"); link.add(b); i++; break;
        case "--output-text-symbols": link.add(a); link.add(b + "/R.txt"); i++; break;
        default: break;  // -f -m --auto-add-overlay
      }
    }
    Path flat = T.resolve("flat");
    deleteTree(flat);
    Files.createDirectories(flat);
    for (int i = res.size() - 1; i >= 0; i--) {  // lowest priority first: every later -R overrides
      Path zip = flat.resolve(i + ".zip");
      Process c = new ProcessBuilder("aapt2", "compile", "--dir", res.get(i), "-o", zip.toString()).inheritIO().start();
      if (c.waitFor() != 0) throw new IllegalStateException("aapt2 compile failed for " + res.get(i));
      link.add("-R"); link.add(zip.toString());
    }
    return link;
  }

  /** A library class that stubs/ stands in for (same name) is left out, so that only the stand-in is compiled and run. */
  static boolean stubbed(String entry) {
    return entry.endsWith(".class") && Files.exists(BASE.resolve("stubs/" + entry.replaceAll("(\\$[^/]*)?\\.class$", ".java")));
  }

  static int rank(List<String> first, String name) {
    for (int i = 0; i < first.size(); i++) if (!first.get(i).isEmpty() && name.startsWith(first.get(i))) return i;
    return first.size();
  }

  /** Public attrs of the framework we link against (aapt dump of framework-res.apk). */
  static Set<String> frameworkAttrs() throws Exception {
    Process p = new ProcessBuilder(AAPT, "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Set<String> attrs = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x4");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) attrs.add(m.group(1)); }
    }
    if (p.waitFor() != 0 || attrs.isEmpty()) throw new IllegalStateException("cannot read attrs of " + FRAMEWORK);
    return attrs;
  }

  static final Pattern QUAL_V = Pattern.compile("-v(\\d+)(?:-|$)");
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)/>|<id(\\s[^>]*?)>\\s*</id>");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s[^>]*)>([^<]*%)</dimen>");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b([^>]*?)name=\"android:(\\w+)\"([^>]*?)(/?)>");
  static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");

  /** aapt v1 has no "navigation" type: navigation/x.xml becomes xml/x__navigation.xml plus the alias navigation/x. */
  static boolean navigation(Path dir, Path out) throws IOException {
    String q = dir.getFileName().toString();
    if (!q.equals("navigation") && !q.startsWith("navigation-")) return false;
    String suffix = q.substring("navigation".length());
    Path xml = out.resolve("xml" + suffix), values = out.resolve("values" + suffix);
    Files.createDirectories(xml);
    Files.createDirectories(values);
    StringBuilder aliases = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    try (Stream<Path> s = Files.list(dir)) {
      for (Path f : s.sorted().collect(Collectors.toList())) {
        String name = f.getFileName().toString().replaceAll("\\.xml$", "");
        Files.write(xml.resolve(name + "__navigation.xml"), read(f).replace("\"@id/", "\"@+id/").getBytes(StandardCharsets.UTF_8));
        aliases.append("    <item type=\"navigation\" name=\"").append(name).append("\">@xml/").append(name).append("__navigation</item>\n");
      }
    }
    Files.write(values.resolve("navigation_aliases.xml"), aliases.append("</resources>\n").toString().getBytes(StandardCharsets.UTF_8));
    return true;
  }

  /** Copy one res/ folder (library or app), rewriting what aapt v1 (linked against API maxSdk) rejects. */
  static void copyRes(Path res, Path out, Set<String> fw, Map<String, String> macros) throws IOException {
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.filter(Files::isDirectory).collect(Collectors.toList()); }
    for (Path d : dirs) {
      String q = d.getFileName().toString();
      Matcher v = QUAL_V.matcher(q);
      if (v.find() && Integer.parseInt(v.group(1)) > MAX_SDK) continue;  // e.g. values-v31, color-v31
      if (navigation(d, out)) continue;
      Path od = out.resolve(q);
      Files.createDirectories(od);
      List<Path> files;
      try (Stream<Path> s = Files.list(d)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        Path of = od.resolve(f.getFileName().toString());
        if (!f.toString().endsWith(".xml")) { Files.copy(f, of); continue; }
        String x = read(f);
        if (q.startsWith("values")) {
          x = ID_TAG.matcher(x).replaceAll(m -> Matcher.quoteReplacement(
              "<item type=\"id\"" + (m.group(1) != null ? m.group(1) : m.group(2)) + "/>"));
          x = FRACTION_DIMEN.matcher(x).replaceAll("<item type=\"dimen\"$1>$2</item>");  // aapt v1: no % in <dimen>
          Matcher mm = MACRO.matcher(x);
          while (mm.find()) macros.put(mm.group(1), mm.group(2).trim());
          x = MACRO.matcher(x).replaceAll("");
          x = ATTR_TAG.matcher(x).replaceAll(m -> {
            String attrs = m.group(1) + m.group(3);
            if (fw.contains(m.group(2)))  // framework attr: may only be referenced, never (re)defined
              return Matcher.quoteReplacement("<attr" + attrs.replaceAll("\\s*format=\"[^\"]*\"", "")
                  + "name=\"android:" + m.group(2) + "\"" + m.group(4) + ">");
            // attr newer than the framework (e.g. android:lStar): a local stand-in keeps the R field name
            return Matcher.quoteReplacement("<attr" + attrs.replaceAll("\\s*format=\"[^\"]*\"", "")
                + "name=\"android_" + m.group(2) + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\""
                + m.group(4) + ">");
          });
          x = STYLE_ITEM.matcher(x).replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        } else {
          x = XML_ATTR.matcher(x).replaceAll(m -> fw.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
          x = x.replace("\"@id/", "\"@+id/");  // aapt v1 rejects forward references to ids
        }
        Files.write(of, x.getBytes(StandardCharsets.UTF_8));
      }
    }
  }

  /** R.txt line: "int type name value" or "int[] styleable Name { 0x.., 0x.. }". */
  static final Pattern RTXT = Pattern.compile("^(int(?:\\[\\])?) (\\w+) (\\w+) (.*)$");

  static final Map<String, List<String>> missingByPackage = new TreeMap<>();
  static final Set<String> jarRClasses = new HashSet<>();  // R classes that AAR jars ship themselves
  static final Set<String> generated = new HashSet<>();  // "pkg/R$type.name" of every field written

  static void writeLibraryRs(Path fullRTxt, Map<String, List<Path>> symbolFiles, Path gen) throws IOException {
    Map<String, String> full = new HashMap<>();
    for (String l : Files.readAllLines(fullRTxt)) {
      Matcher m = RTXT.matcher(l);
      if (m.matches()) full.put(m.group(2) + " " + m.group(3), m.group(4).trim());
    }
    for (Map.Entry<String, List<Path>> e : symbolFiles.entrySet()) {
      Map<String, TreeMap<String, String>> byType = new TreeMap<>();
      List<String> missing = new ArrayList<>();
      for (Path rTxt : e.getValue())
        for (String l : Files.readAllLines(rTxt)) {
          Matcher m = RTXT.matcher(l);
          if (!m.matches()) continue;
          String type = m.group(2), name = m.group(3), v = full.get(type + " " + name);
          if (v == null) { missing.add(type + "/" + name); continue; }
          String decl = m.group(1).equals("int[]") ? "int[] " + name + " = " + v : "int " + name + " = " + v;
          byType.computeIfAbsent(type, k -> new TreeMap<>()).put(name, decl);
          generated.add(e.getKey().replace('.', '/') + "/R$" + type + "." + name);
        }
      missingByPackage.put(e.getKey(), missing);
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
        sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
        for (String decl : t.getValue().values()) sb.append("    public static final ").append(decl).append(";\n");
        sb.append("  }\n");
      }
      Path out = gen.resolve(e.getKey().replace('.', '/') + "/R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, sb.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
    }
  }

  /** Warn about R fields that library bytecode reads but no R class provides (they would throw NoSuchFieldError). */
  static void checkReferencedSymbols(Path classes, Path fullRTxt, String appPackage) throws IOException {
    Set<String> have = new HashSet<>(generated);
    for (String l : Files.readAllLines(fullRTxt)) {  // the app R holds every symbol of the table
      Matcher m = RTXT.matcher(l);
      if (m.matches()) have.add(appPackage.replace('.', '/') + "/R$" + m.group(2) + "." + m.group(3));
    }
    Set<String> ownersWithR = new HashSet<>();
    for (String h : have) ownersWithR.add(h.substring(0, h.indexOf('$')));
    Set<String> hit = new TreeSet<>();
    int scanned = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(classes)) {  // R classes themselves (e.g. left by an earlier build) are not readers
      files = s.filter(f -> f.toString().endsWith(".class") && !f.getFileName().toString().matches("R(\\$\\w+)?\\.class"))
          .collect(Collectors.toList());
    }
    for (Path f : files)
      for (String ref : fieldRefs(Files.readAllBytes(f))) {
        String owner = ref.substring(0, ref.indexOf('$'));
        if (owner.startsWith("android/") || jarRClasses.contains(ref.substring(0, ref.lastIndexOf('.')))) continue;
        scanned++;
        if (!have.contains(ref)) hit.add(ref + (ownersWithR.contains(owner) ? "" : " (no such R class)") + " read by " + classes.relativize(f));
      }
    int dropped = missingByPackage.values().stream().mapToInt(List::size).sum();
    System.out.println("AarResources: " + scanned + " R field reads in library code checked, " + hit.size() + " unresolved; "
        + dropped + " R.txt symbols not in the table were left out (dropped -v30+ resources, stale transitive R.txt lines)");
    for (String h : hit) System.out.println("  WARNING " + h);
  }

  /** "owner/Class$Inner.field" for every CONSTANT_Fieldref of a class file whose owner is an R class. */
  static List<String> fieldRefs(byte[] b) {
    java.nio.ByteBuffer in = java.nio.ByteBuffer.wrap(b);
    in.position(8);
    int n = in.getShort() & 0xffff;
    String[] utf = new String[n];
    int[] a = new int[n], c = new int[n], tag = new int[n];
    for (int i = 1; i < n; i++) {
      tag[i] = in.get();
      switch (tag[i]) {
        case 1: { int len = in.getShort() & 0xffff; byte[] u = new byte[len]; in.get(u); utf[i] = new String(u, StandardCharsets.UTF_8); break; }
        case 7: case 8: case 16: case 19: case 20: a[i] = in.getShort() & 0xffff; break;
        case 15: in.get(); in.getShort(); break;
        case 3: case 4: in.getInt(); break;
        case 5: case 6: in.getLong(); i++; break;
        default: a[i] = in.getShort() & 0xffff; c[i] = in.getShort() & 0xffff;  // 9-12, 17, 18
      }
    }
    List<String> refs = new ArrayList<>();
    for (int i = 1; i < n; i++)
      if (tag[i] == 9) {
        String owner = utf[a[a[i]]];
        if (owner != null && owner.matches(".*/R\\$\\w+")) refs.add(owner + "." + utf[a[c[i]]]);
      }
    return refs;
  }

  static void resolveMacros(Map<String, String> macros) {
    for (int i = 0; i < 10; i++)
      for (Map.Entry<String, String> e : macros.entrySet()) e.setValue(inline(e.getValue(), macros));
  }

  static final Pattern MACRO_REF = Pattern.compile("@macro/(\\w+)");

  static String inline(String s, Map<String, String> macros) {
    return MACRO_REF.matcher(s).replaceAll(m -> {
      String v = macros.get(m.group(1));
      if (v == null) throw new IllegalStateException("undefined macro " + m.group());
      return Matcher.quoteReplacement(v);
    });
  }

  static void inlineMacros(Path dir, Map<String, String> macros) throws IOException {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(dir)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    for (Path f : xmls) {
      String x = read(f);
      if (x.contains("@macro/")) Files.write(f, inline(x, macros).getBytes(StandardCharsets.UTF_8));
    }
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(j -> j.toString().endsWith(".jar")).sorted().forEach(jars::add); }
    return jars;
  }

  static String manifestPackage(String manifest) {
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
    if (!m.find()) throw new IllegalStateException("no package in manifest");
    return m.group(1);
  }

  interface Filter { boolean keep(String entry); }

  static void unzip(Path zip, Path dest, Filter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || (filter != null && !filter.keep(e.getName()))) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static long countFiles(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).count(); }
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
