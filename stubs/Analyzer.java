// Stand-in for the outside analyzer behind run.bat: hands each token to Zemberek
// (Debian's libzemberek-tr-java) and writes its analyses in the form Parser reads.
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import net.zemberek.erisim.Zemberek;
import net.zemberek.tr.yapi.TurkiyeTurkcesi;
import net.zemberek.yapi.Kelime;
import net.zemberek.yapi.ek.Ek;

public class Analyzer {

	/**
	 * args[0] holds one token a line; args[1] gets, per token, one line "token TAB root+CLASS+SUFFIX..."
	 * per analysis, ^DB before a suffix of another word class, "token TAB token TAB +?" when there is
	 * none, and a blank line between tokens.
	 */
	public static void main(String[] args) throws Exception {
		Zemberek zemberek = new Zemberek(new TurkiyeTurkcesi());
		PrintWriter out = new PrintWriter(args[1], "UTF-8");
		String between = "";
		for (String token : Files.readAllLines(Paths.get(args[0]), StandardCharsets.UTF_8)) {
			if (token.trim().isEmpty())
				continue;
			out.print(between);
			between = "\n";
			Kelime[] analyses = zemberek.kelimeCozumle(token);
			if (analyses.length == 0)
				out.print(token + "\t" + token + "\t+?\n");
			for (Kelime k : analyses) {
				String line = token + "\t" + k.kok().icerik() + "+" + k.kok().tip();
				String previous = k.kok().tip().toString();
				for (Ek ek : k.ekler()) {
					String prefix = ek.ad().split("_")[0];
					if (!ek.ad().endsWith("_KOK"))
						line += (prefix.equals(previous) ? "+" : "^DB+") + ek.ad();
					previous = prefix;
				}
				out.print(line + "\n");
			}
		}
		out.close();
	}
}
