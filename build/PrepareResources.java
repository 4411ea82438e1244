/*
 * Gets a Maven build ready to compile against Android libraries. Each AAR path listed in
 * target/aar-runtime.txt or aar-test.txt is unpacked once into target/aars, and its jars are
 * expanded into target/classes or target/test-classes. Its res folder then joins a single aapt run
 * with the app's resources. That run writes the app's R.java, resources.ap_ and a merged symbol
 * table; each library's R.txt is then rewritten against that table, so library R classes carry the
 * ids the merged package really uses.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: unpacks the AARs that the dependency plugin listed,
 * puts their classes on the class path, compiles all resources with Debian's aapt, writes an R
 * class for each library package and the Robolectric test configuration.
 * Arguments: project folder, framework-res.apk.
 */
public class PrepareResources {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]), target = base.resolve("target"), aars = target.resolve("aars");
    List<String> runtime = list(target.resolve("aar-runtime.txt"));
    // An AAR in both files counts as runtime only; the copy is needed because list may return a
    // fixed-size Arrays.asList view, whose removeAll throws once it removes anything.
    List<String> test = new ArrayList<>(list(target.resolve("aar-test.txt")));
    test.removeAll(runtime);
    // The app's res folder is the first -S, so under aapt's left-to-right precedence its resources
    // win over same-named library ones.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-S", base.resolve("src/main/res").toString()));
    Map<String, Path> rTexts = new LinkedHashMap<>();
    for (String aar : concat(runtime, test)) {
      // For example, libs/core-1.2.aar unpacks to target/aars/core-1.2.
      String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
      Path dir = aars.resolve(name);
      // The .done marker is made only after unzip and fixValues finish, so each AAR is unpacked
      // and rewritten once across builds, and a run that failed midway is redone next time.
      if (!Files.exists(dir.resolve(".done"))) {
        unzip(Files.newInputStream(Paths.get(aar)), dir, null);
        fixValues(dir.resolve("res"));
        Files.createFile(dir.resolve(".done"));
      }
      // Every file in libs is expanded as a zip, and same-named entries from later jars overwrite
      // earlier ones.
      Path out = target.resolve(runtime.contains(aar) ? "classes" : "test-classes");
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs"))) try (var s = Files.list(dir.resolve("libs"))) { s.forEach(jars::add); }
      for (Path jar : jars) unzip(Files.newInputStream(jar), out, "META-INF/MANIFEST.MF");
      if (Files.isDirectory(dir.resolve("res"))) { cmd.add("-S"); cmd.add(dir.resolve("res").toString()); }
      Path rTxt = dir.resolve("R.txt");
      // An absent or empty R.txt gives the library no R class; a second AAR with the same package
      // replaces the first one's R.txt.
      if (Files.exists(rTxt) && Files.size(rTxt) > 0) rTexts.put(packageOf(dir.resolve("AndroidManifest.xml")), rTxt);
    }
    Path aapt = target.resolve("aapt"), gen = target.resolve("generated-sources/r");
    Files.createDirectories(aapt);
    Files.createDirectories(gen);
    // The copy sits beside resources.ap_ so the test config can point at both inside target/aapt.
    Files.copy(base.resolve("src/main/AndroidManifest.xml"), aapt.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    cmd.addAll(List.of("-I", args[1], "-J", gen.toString(), "--min-sdk-version", "21", "--target-sdk-version", "34",
        "-F", aapt.resolve("resources.ap_").toString(), "--output-text-symbols", aapt.toString()));
    // aapt's output goes to the build log, and a non-zero exit stops the build before any R class
    // is written.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    Map<String, String> finals = new HashMap<>();
    // For example, "int attr colorAccent 0x7f010005" maps "attr colorAccent" to "0x7f010005"; an
    // int[] styleable line keeps its whole brace list as the value.
    for (String line : Files.readAllLines(aapt.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      finals.put(f[1] + " " + f[2], f[3]);
    }
    // aapt's -J output already holds R.java for the app's package, and writeR would overwrite that
    // same path.
    rTexts.remove("com.mellavel.buserwu");
    for (var e : rTexts.entrySet()) writeR(gen, e.getKey(), e.getValue(), finals);
    Path config = target.resolve("test-classes/com/android/tools");
    Files.createDirectories(config);
    Files.writeString(config.resolve("test_config.properties"),
        "android_merged_manifest=" + aapt.resolve("AndroidManifest.xml") + "\nandroid_resource_apk="
            + aapt.resolve("resources.ap_") + "\nandroid_custom_package=com.mellavel.buserwu\n");
  }

  /**
   * Reads paths joined by the platform path separator; a missing or blank file gives an empty
   * list.
   */
  static List<String> list(Path file) throws IOException {
    String text = Files.exists(file) ? Files.readString(file).trim() : "";
    return text.isEmpty() ? List.of() : Arrays.asList(text.split(File.pathSeparator));
  }

  static List<String> concat(List<String> a, List<String> b) {
    List<String> all = new ArrayList<>(a);
    all.addAll(b);
    return all;
  }

  /**
   * Extracts file entries under dir, creating parents and overwriting existing files; an entry
   * named exactly skip is left out, a null skip leaves nothing out, and closing the zip closes in.
   */
  static void unzip(InputStream in, Path dir, String skip) throws IOException {
    try (ZipInputStream zip = new ZipInputStream(in)) {
      for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
        if (e.isDirectory() || e.getName().equals(skip)) continue;
        Path out = dir.resolve(e.getName());
        Files.createDirectories(out.getParent());
        // The zip stream ends each read at the current entry's end, so only that entry is copied.
        Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /** Rewrites the aapt2-only spellings that aapt v10 rejects, and forward id references. */
  static void fixValues(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (var files = Files.walk(res)) {
      // Every .xml under res is scanned, layouts included.
      for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
        String s = Files.readString(f);
        // For example, <id name="foo"/> becomes <item type="id" name="foo"/>, an android: attr
        // loses a format written before its name, and each "@id/x becomes "@+id/x.
        String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
            .replaceAll("<attr format=\"[a-z|]+\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
            .replaceAll("\"@id/", "\"@+id/");
        if (!t.equals(s)) Files.writeString(f, t);
      }
    }
  }

  static String packageOf(Path manifest) throws IOException {
    // Returns the first package attribute value, or an empty string when there is none.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : "";
  }

  /** Writes the library's R class with the final ids that aapt gave the whole app. */
  static void writeR(Path gen, String pkg, Path rTxt, Map<String, String> finals) throws IOException {
    // The TreeMap orders nested classes by type name; fields keep the library's R.txt order.
    Map<String, StringBuilder> types = new TreeMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      String[] f = line.split(" ", 4);
      // Symbols absent from the merged table are skipped, and the rest take the merged value.
      String value = finals.get(f[1] + " " + f[2]);
      if (f.length < 4 || value == null) continue;
      // For example, "int[] styleable Foo { 0x7f010001 }" yields "int[] Foo = { 0x7f010001 }", a
      // valid array initializer.
      String decl = f[0].equals("int[]") ? "int[] " + f[2] + " = " + value.trim() : "int " + f[2] + " = " + value;
      types.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static final ").append(decl).append(";\n");
    }
    StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    types.forEach((type, body) -> java.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
    Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(file.getParent());
    Files.writeString(file, java.append("}\n"));
  }
}
