/*
 * Prepares Android resources for a build that has no Android plugin: it unpacks AAR archives,
 * rewrites their resource XML for the older aapt, runs aapt once over the app's resources, a
 * generated pin set and every library's res, then writes and compiles one R class per library
 * package from the ids aapt assigned. main runs these steps in order. writePins and fix prepare
 * the folders aapt reads, and frameworkAttrs gives fix the attribute names the API 29 framework
 * defines. The Robolectric config is written last, so its presence, together with the apk's
 * modification time, lets the next run skip all work.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;


/**
 * Makes AAR dependencies usable by a Maven build and links Android resources with Debian's aapt (aapt1).
 * Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put the AARs in
 * target/aars/main and target/aars/test:
 *  1. classes.jar and libs/*.jar of each AAR go into target/classes (test AARs: target/test-classes);
 *  2. each AAR's res/ goes to target/aar-res/NAME/res, rewritten where aapt1 can't read it (see fix());
 *  3. aapt links src/main/res first, then the AARs' res, against framework-res.apk (API 29), into
 *     target/resources.ap_ and target/aapt/R.txt; target/res-pins pins every resource named in the
 *     committed R classes (app, design, payment sdk) to its committed id (see writePins());
 *  4. each AAR package gets an R class holding its own symbols (its R.txt) with the linked ids,
 *     compiled into target/classes. The app's own R.java is not generated: it is committed;
 *  5. target/test-classes/com/android/tools/test_config.properties points Robolectric at the apk.
 * usage: java tools/AndroidResources.java BASEDIR
 */
public class AndroidResources {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Format list given to a framework attr that API 29 lacks once fix turns it into a local
     * android_X attr, so any kind of value used with it still links.
     */
    static final String ANY = "reference|string|integer|boolean|color|float|dimension|fraction";

    public static void main(String[] args) throws Exception {
        // Only args[0] is read; a relative BASEDIR is resolved against the working directory.
        Path base = Path.of(args[0]).toAbsolutePath(), t = base.resolve("target");
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res");
        Path apk = t.resolve("resources.ap_"), classes = t.resolve("classes"), testClasses = t.resolve("test-classes");
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        // Every regular file under these roots plus the three committed R files; walk yields
        // nothing for a missing root, so an absent aars folder is not an error.
        List<Path> inputs = Stream.concat(Stream.of(base.resolve("pom.xml"), manifest, res, t.resolve("aars"), base.resolve("tools")),
                        Stream.of(R_FILES).map(base::resolve))
                .flatMap(AndroidResources::walk).collect(Collectors.toList());
        // Skips only if all three outputs exist and no input is newer than the apk: a pom.xml
        // modified at 1000 ms against an apk at 900 ms forces a rebuild, and an unreadable input
        // counts as newest through mtime.
        if (Files.exists(config) && Files.exists(apk) && Files.exists(classes.resolve("META-INF/aar-classes"))
                && inputs.stream().allMatch(p -> mtime(p) <= mtime(apk))) {
            System.out.println("Android resources are up to date");
            return;
        }
        if (!Files.exists(Path.of(FRAMEWORK))) throw new IllegalStateException(FRAMEWORK + " is missing: apt-get install -y aapt android-framework-res");
        Files.deleteIfExists(config);  // written last: its presence means the previous run completed
        Path libsDir = t.resolve("aar-res");
        // unpack overwrites files but never removes them, so without this clearing, files from an
        // earlier version of an AAR would stay and fix would rerun over already rewritten XML.
        deleteTree(libsDir);
        // Read once before the loop, since fix needs it for every AAR.
        Set<String> fw = frameworkAttrs();
        Map<String, List<String>> libSymbols = new TreeMap<>(); // package -> lines of its R.txt
        List<String> resDirs = new ArrayList<>();
        // list sorts by path, so AARs are unpacked, and their res folders passed to aapt, in a
        // stable file-name order.
        for (Path aar : list(t.resolve("aars/main"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path lib = libsDir.resolve(name);
            unpack(aar, classes, lib);
            // fix runs before the folder is recorded, so aapt only sees rewritten resources.
            if (Files.isDirectory(lib.resolve("res"))) { fix(lib.resolve("res"), fw); resDirs.add(lib.resolve("res").toString()); }
            Path rtxt = lib.resolve("R.txt");
            // Empty R.txt files are skipped; two AARs declaring the same package share one entry,
            // and duplicates among their lines are removed when the R class is built.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0)
                libSymbols.computeIfAbsent(packageOf(lib.resolve("AndroidManifest.xml")), k -> new ArrayList<>()).addAll(Files.readAllLines(rtxt));
        }
        // Test AARs contribute classes only: with lib null their res is never unpacked or linked.
        for (Path aar : list(t.resolve("aars/test"))) unpack(aar, testClasses, null);
        Files.createDirectories(classes.resolve("META-INF"));
        // Empty marker required by the up-to-date check above.
        Files.writeString(classes.resolve("META-INF/aar-classes"), "");

        Path pins = t.resolve("res-pins");
        // Pins must exist before aapt runs, as they are its second -S folder.
        writePins(base, res, pins);
        Path aaptOut = t.resolve("aapt");
        deleteTree(aaptOut);
        Files.createDirectories(aaptOut);
        // -m creates package folders under -J and --auto-add-overlay accepts resources that exist
        // only in the later -S folders; the app's res and the pins come first.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-S", res.toString(), "-S", pins.toString()));
        for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
        cmd.addAll(List.of("-J", aaptOut.toString(), "--output-text-symbols", aaptOut.toString(), "-F", apk.toString()));
        System.out.println(String.join(" ", cmd).replaceAll("( -S " + Pattern.quote(libsDir.toString()) + "/[^ ]+)+", " -S " + libsDir + "/*/res ..."));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // On failure the config file stays deleted, so the next run starts over.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // R classes for the libraries, from the linked ids
        Map<String, String> linked = new HashMap<>(); // "type name" -> "int type name value" line of the app's R.txt
        // Lines look like "int string app_name 0x7f0e001b"; the split limit of 4 keeps an int[]
        // value such as "{ 0x1, 0x2 }" whole in the fourth field.
        for (String line : Files.readAllLines(aaptOut.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            linked.put(f[1] + " " + f[2], line);
        }
        Path rSrc = t.resolve("generated-sources/library-r");
        deleteTree(rSrc);
        List<File> sources = new ArrayList<>();
        int missing = 0;
        for (var e : libSymbols.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            Set<String> seen = new HashSet<>();
            // The LinkedHashSet drops identical lines while keeping order; seen also drops a later
            // line with the same type and name but another value, such as one from a second AAR of
            // the same package.
            for (String line : new LinkedHashSet<>(e.getValue())) {
                String[] f = line.split(" ", 4);
                if (!seen.add(f[1] + " " + f[2])) continue;
                String l = linked.get(f[1] + " " + f[2]);
                // A symbol aapt did not link gets a placeholder, 0 or an empty array, so library
                // code that names the field still compiles and loads.
                if (l == null) { missing++; l = f[0].equals("int[]") ? "int[] " + f[1] + " " + f[2] + " { }" : "int " + f[1] + " " + f[2] + " 0"; }
                String[] v = l.split(" ", 4);
                // Type, name and value come from the linked line, not the library's R.txt, so the
                // field holds the id in the apk; the TreeMap sorts the nested classes by type.
                types.computeIfAbsent(v[1], k -> new StringBuilder()).append("    public static ").append(v[0]).append(' ')
                        .append(v[2]).append(" = ").append(v[3]).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> java.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            // Source path mirrors the package so javac's layout under classes matches it.
            Path file = rSrc.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
            sources.add(file.toFile());
        }
        if (missing > 0) System.out.println(missing + " library symbols have no linked resource (dropped -v30+ resources): set to 0");
        // Needs a JDK: the system compiler is not available on a bare runtime.
        var javac = ToolProvider.getSystemJavaCompiler();
        try (var fm = javac.getStandardFileManager(null, null, null)) {
            // The library R classes are written into the same classes folder as the AAR classes
            // that use them.
            if (!javac.getTask(null, fm, null, List.of("-nowarn", "-d", classes.toString()), null, fm.getJavaFileObjectsFromFiles(sources)).call())
                throw new IllegalStateException("javac failed on the library R classes");
        }

        Files.createDirectories(config.getParent());
        // Points Robolectric at the app manifest, the linked apk and the package read from that
        // manifest.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk
                + "\nandroid_custom_package=" + packageOf(manifest) + "\n");
        System.out.println("Linked " + resDirs.size() + " AAR res folders into " + apk + "; R classes for " + sources.size() + " library packages");
    }

    /**
     * Also inputs of the up-to-date check in main, so editing one forces a relink.
     */
    static final String[] R_FILES = {"src/main/java/com/symelix/melomusic/R.java",
            "src/main/java/com/symelix/melomusic/design/R.java", "src/main/java/com/torvivel/payment/sdk/R.java"};

    /**
     * The committed R classes are compiled as they are; aapt must give each resource they name the same id.
     * Writes values/public.xml for every committed field whose resource exists in res (ids are all declared
     * in values/ids.xml first). attr and styleable are left to aapt: no code reads them.
     */
    static void writePins(Path base, Path res, Path out) throws IOException {
        // Keys use the R field spelling, e.g. "style/Theme_App" maps to the resource name
        // "Theme.App".
        Map<String, String> names = new HashMap<>(); // "type/name_with_underscores" -> resource name
        // Groups 2 and 4 hold the attributes before and after name, where an item's type attribute
        // is looked for.
        Pattern valueTag = Pattern.compile("<(string-array|integer-array|array|string|color|dimen|bool|integer|plurals|style|item)\\b([^>]*?)\\bname=\"([^\"]+)\"([^>]*)>");
        for (Path f : walk(res).collect(Collectors.toList())) {
            String dir = f.getParent().getFileName().toString(), file = f.getFileName().toString();
            if (dir.startsWith("values")) {
                Matcher m = valueTag.matcher(Files.readString(f));
                while (m.find()) {
                    // string-array, integer-array and array all map to the R type array.
                    String type = m.group(1).endsWith("array") ? "array" : m.group(1);
                    // An item without a type attribute, such as one inside a style, is not a
                    // resource of its own and is skipped.
                    if (type.equals("item")) {
                        Matcher ty = Pattern.compile("type=\"(\\w+)\"").matcher(m.group(2) + m.group(4));
                        if (!ty.find()) continue;
                        type = ty.group(1);
                    }
                    names.put(type + "/" + m.group(3).replace('.', '_'), m.group(3));
                }
            } else {
                // Name is cut at the first dot and qualifiers dropped from the folder:
                // drawable-hdpi/icon.9.png gives "drawable/icon".
                String name = file.replaceAll("\\..*$", "");
                names.put(dir.replaceAll("-.*$", "") + "/" + name, name);
            }
        }
        StringBuilder pub = new StringBuilder("<resources>\n"), ids = new StringBuilder("<resources>\n");
        // Relies on the committed files closing each nested class with a newline, four spaces and
        // a brace.
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{(.*?)\\n    }", Pattern.DOTALL);
        // Only plain int fields match, so int[] styleable fields never do.
        Pattern field = Pattern.compile("public static int (\\w+) = (0x\\p{XDigit}+|\\d+);");
        for (String r : R_FILES) {
            Matcher c = cls.matcher(Files.readString(base.resolve(r)));
            while (c.find()) {
                String type = c.group(1);
                if (type.equals("attr") || type.equals("styleable")) continue;
                Matcher m = field.matcher(c.group(2));
                while (m.find()) {
                    // ids are pinned whether or not res declares them, because each one is also
                    // written to ids.xml.
                    String name = type.equals("id") ? m.group(1) : names.get(type + "/" + m.group(1));
                    if (name == null) continue;
                    if (type.equals("id")) ids.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
                    // Hex or decimal is accepted and written back as hex: 2131034112 becomes
                    // 0x7f050000.
                    long id = m.group(2).startsWith("0x") ? Long.parseLong(m.group(2).substring(2), 16) : Long.parseLong(m.group(2));
                    pub.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                            .append("\" id=\"0x").append(Long.toHexString(id)).append("\"/>\n");
                }
            }
        }
        // Rebuilt from scratch each run so pins for fields since removed do not remain.
        deleteTree(out);
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/ids.xml"), ids.append("</resources>\n"));
        Files.writeString(out.resolve("values/public.xml"), pub.append("</resources>\n"));
    }

    /** Rewrites what aapt1 (Android 10) rejects in resources made by aapt2 for newer platforms. */
    static void fix(Path res, Set<String> fw) throws IOException {
        for (Path dir : list(res)) {  // qualifiers for API 30+ use framework resources that API 29 lacks (@android:color/system_*, android:lStar)
            // Matches a version qualifier followed by another qualifier or the end: values-v31 and
            // values-night-v31 are deleted, drawable-v21 is kept.
            Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(dir);
        }
        List<Path> files = walk(res).filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        // Collected across all files of the library first, so a macro defined in one file is
        // inlined into every other.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>");
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2));
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");            // <id> tag
                s = macro.matcher(s).replaceAll("");                                                       // <macro> ...
                // A percentage dimen such as 50%p becomes a fraction item.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");  // framework attr given a format
                s = Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>").matcher(s).replaceAll(m -> fw.contains(m.group(1))
                        ? m.group() : "<attr name=\"android_" + m.group(1) + "\" format=\"" + ANY + "\"/>"); // newer than API 29: keeps R.styleable.X_android_Y
                s = dedupeStyleableAttrs(s);
            } else {
                s = s.replace("\"@id/", "\"@+id/");  // aapt1 wants ids declared before use
            }
            // An unknown macro is left as it was; quoteReplacement keeps any $ or backslash in a
            // macro value literal.
            if (!macros.isEmpty()) s = Pattern.compile("@macro/(\\w+)").matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group()))); // ... inlined
            // Only changed files are written back.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /**
     * Within each declare-styleable block, keeps the first of repeated bare <attr name="X"/> lines
     * and drops the rest; lines with a format or other content always stay, and the seen set
     * starts empty for each block.
     */
    static String dedupeStyleableAttrs(String s) {
        return Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL).matcher(s).replaceAll(m -> {
            Set<String> seen = new HashSet<>();
            return Matcher.quoteReplacement(Arrays.stream(m.group().split("\n"))
                    .filter(l -> { Matcher a = Pattern.compile("^\\s*<attr name=\"([^\"]+)\"\\s*/>\\s*$").matcher(l); return !a.find() || seen.add(a.group(1)); })
                    .collect(Collectors.joining("\n")));
        });
    }

    static Set<String> frameworkAttrs() throws Exception {
        // Output is read in full before waitFor, so the dump cannot stall on a full pipe; stderr
        // is merged in.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        Set<String> attrs = new HashSet<>();
        // Only spec lines with an id starting 0x0101 and an android:attr/ name are collected.
        Matcher m = Pattern.compile("spec resource 0x0101\\p{XDigit}{4} android:attr/(\\w+)").matcher(out);
        while (m.find()) attrs.add(m.group(1));
        // The exit code is not checked, so a small count is what reveals a failed dump.
        if (attrs.size() < 1000) throw new IllegalStateException("no framework attrs read from " + FRAMEWORK);
        return attrs;
    }

    /** Unpacks the classes of an AAR into classesDir and, if lib is given, the rest of it into lib. */
    static void unpack(Path aar, Path classesDir, Path lib) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                // Entry names containing "../" are skipped, keeping every write inside the chosen
                // folders.
                if (e.isDirectory() || e.getName().contains("../")) continue;
                if (e.getName().equals("classes.jar") || e.getName().matches("libs/[^/]+\\.jar")) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; )
                            if (!c.isDirectory() && !c.getName().equals("META-INF/MANIFEST.MF") && !c.getName().contains("../")) copy(jar, classesDir.resolve(c.getName()));
                    }
                } else if (lib != null) {
                    // Everything else, including res/, R.txt and AndroidManifest.xml, goes under
                    // lib.
                    copy(zip.getInputStream(e), lib.resolve(e.getName()));
                }
            }
        }
    }

    static void copy(InputStream in, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        // Overwrites, so when two jars hold the same class file the one unpacked last remains.
        Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
    }

    static String packageOf(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        // A manifest without a package attribute fails the run instead of producing an R class in
        // no package.
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static long mtime(Path p) {
        // An unreadable path counts as newer than any output, which forces a rebuild.
        try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return Long.MAX_VALUE; }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so a build without test AARs works.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    static Stream<Path> walk(Path p) {
        // Files are collected to a list first; an IOException is rethrown unchecked so walk can be
        // used inside flatMap.
        try { return Files.exists(p) ? Files.walk(p).filter(Files::isRegularFile).collect(Collectors.toList()).stream() : Stream.empty(); }
        catch (IOException e) { throw new UncheckedIOException(e); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parents, since Files.delete refuses
            // non-empty folders.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
