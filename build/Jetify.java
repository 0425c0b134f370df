// Rewrites, in place, the AARs in the given folder that were built against the old support library
// (their classes mention android/support/ and never androidx/) so that they use androidx.
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

public class Jetify {
    public static void main(String[] args) throws Exception {
        // listFiles returns null when the path is not a readable directory, so the tool exits
        // quietly; an empty folder gives an empty array and nothing runs.
        File[] aars = new File(args[0]).listFiles((d, n) -> n.endsWith(".aar"));
        if (aars == null) return;
        // Built lazily on the first AAR that needs it, so a folder with nothing to rewrite never
        // loads the default config.
        Processor processor = null;
        for (File aar : aars) {
            if (!needsRewrite(aar)) continue;
            if (processor == null) {
                processor = Processor.Companion.createProcessor(
                        ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, null, null);
            }
            // The result goes to a sibling file first and only replaces the original after
            // transform returns.
            File out = new File(aar.getPath() + ".jetified");
            processor.transform(Set.of(new FileMapping(aar, out)), true);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }

    static boolean needsRewrite(File aar) throws IOException {
        boolean support = false;
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry classes = zip.getEntry("classes.jar");
            // An AAR without classes.jar is left as it is.
            if (classes == null) return false;
            try (ZipInputStream in = new ZipInputStream(zip.getInputStream(classes))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    if (!e.getName().endsWith(".class")) continue;
                    // ISO-8859-1 maps each byte to exactly one char, so ASCII package paths inside
                    // the class bytes can be found as plain substrings.
                    String text = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
                    // A single class mentioning androidx/ skips the whole AAR, even if other
                    // classes mention android/support/.
                    if (text.contains("androidx/")) return false;
                    if (text.contains("android/support/")) support = true;
                }
            }
        }
        return support;
    }
}
