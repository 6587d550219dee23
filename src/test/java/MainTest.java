import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Lance Main comme à un terminal : chaque lecture de System.in rend une seule ligne.
 * Main tourne jusqu'à la fin de l'entrée (NoSuchElementException).
 */
class MainTest {
	private final InputStream in = System.in;
	private final PrintStream out = System.out;

	@BeforeEach
	@AfterEach
	void effacer() {
		new File("QCM.srl").delete();
		new File("User.srl").delete();
		System.setIn(in);
		System.setOut(out);
	}

	static String lancer(String... lignes) {
		byte[] data = (String.join("\n", lignes) + "\n").getBytes(StandardCharsets.UTF_8);
		System.setIn(new InputStream() {
			int pos;
			public int read() {
				return pos < data.length ? data[pos++] & 0xff : -1;
			}
			public int read(byte[] b, int off, int len) {
				if (pos >= data.length)
					return -1;
				int n = 0;
				while (n < len && pos < data.length && (n == 0 || data[pos - 1] != '\n'))
					b[off + n++] = data[pos++];
				return n;
			}
		});
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			Main.main(new String[0]);
		} catch (NoSuchElementException fin) {
		}
		return sortie.toString(StandardCharsets.UTF_8);
	}

	static int compter(String texte, String quoi) {
		return texte.split(java.util.regex.Pattern.quote(quoi), -1).length - 1;
	}

	@Test
	void login() {
		String s = lancer("inconnu", "x", "admin", "faux", "admin", "admin", "4", "prof", "prof", "5");
		assertTrue(s.contains("Id Inexistant."));
		assertTrue(s.contains("Bienvenue, admin admin!"));
		assertTrue(s.contains("Bienvenue, prof prof!"));
		assertEquals(2, compter(s, "Déloggé."));
	}
}
