/*
 * Runs Main end to end as a terminal session: each call feeds scripted lines to System.in,
 * captures System.out, and stops when input runs out. QCM.srl and User.srl are deleted before and
 * after every test, so the data persists across lancer calls within one test only. Tests then
 * count messages in the output or reload the saved databases to check what Main stored.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import Databases.QCMDatabase;
import Databases.UserDatabase;
import utilisateur.Eleve;
import utilisateur.Professeur;

/**
 * Lance Main comme à un terminal : chaque lecture de System.in rend une seule ligne.
 * Main tourne jusqu'à la fin de l'entrée (NoSuchElementException).
 */
class MainTest {
	/**
	 * Original streams, kept so effacer can put them back after lancer has swapped them.
	 */
	private final InputStream in = System.in;
	private final PrintStream out = System.out;

	/**
	 * Runs both before and after each test, so every test starts from empty databases and leaves
	 * none behind.
	 */
	@BeforeEach
	@AfterEach
	void effacer() {
		new File("QCM.srl").delete();
		new File("User.srl").delete();
		System.setIn(in);
		System.setOut(out);
	}

	static String lancer(String... lignes) {
		// Joining with "\n" also splits any multi-line argument such as QCM into separate lines,
		// and the final "\n" ends the last line.
		byte[] data = (String.join("\n", lignes) + "\n").getBytes(StandardCharsets.UTF_8);
		System.setIn(new InputStream() {
			int pos;
			public int read() {
				// & 0xff maps a negative UTF-8 byte (as in "é") to 128..255 so it is not read as
				// -1, end of stream.
				return pos < data.length ? data[pos++] & 0xff : -1;
			}
			public int read(byte[] b, int off, int len) {
				// -1 marks the end of input, after which Main's next read fails and ends the run.
				if (pos >= data.length)
					return -1;
				int n = 0;
				// The first byte is always copied, and the loop stops right after copying a '\n';
				// for "ab\ncd\n" the first call returns "ab\n" (3 bytes) and the next "cd\n", so a
				// buffering reader cannot take lines beyond the current one.
				while (n < len && pos < data.length && (n == 0 || data[pos - 1] != '\n'))
					b[off + n++] = data[pos++];
				return n;
			}
		});
		ByteArrayOutputStream sortie = new ByteArrayOutputStream();
		// Autoflush and UTF-8 keep accented messages complete and comparable as Java strings.
		System.setOut(new PrintStream(sortie, true, StandardCharsets.UTF_8));
		try {
			Main.main(new String[0]);
		} catch (NoSuchElementException fin) {
		}
		return sortie.toString(StandardCharsets.UTF_8);
	}

	static int compter(String texte, String quoi) {
		// The quoted pattern matches quoi literally and limit -1 keeps trailing empty pieces:
		// "aXbX" split on "X" gives ["a","b",""], so 2.
		return texte.split(java.util.regex.Pattern.quote(quoi), -1).length - 1;
	}

	@Test
	void login() throws Exception {
		String s = lancer("inconnu", "x", "admin", "faux", "admin", "admin", "4", "prof", "prof", "5");
		assertTrue(s.contains("Id Inexistant."));
		assertTrue(s.contains("Bienvenue, admin admin!"));
		assertTrue(s.contains("Bienvenue, prof prof!"));
		assertEquals(2, compter(s, "Déloggé."));
		// un fichier illisible arrête le lancement au lieu d'être écrasé au Logout
		for (String fichier : List.of("QCM.srl", "User.srl")) {
			Files.writeString(Path.of(fichier), "abimé");
			assertThrows(IllegalStateException.class, () -> lancer("prof", "prof", "5"));
			assertEquals("abimé", Files.readString(Path.of(fichier)));
			// Deleted before the next iteration so only one file is unreadable at a time.
			new File(fichier).delete();
		}
	}

	// le libellé d'une question puis ses quatre réponses, la vraie à l'indice donné
	static String question(String libelle, int vraie) {
		String s = libelle;
		// For question("Q1", 1) this gives Q1, Q10, false, Q11, true, Q12, false, Q13, false.
		for (int i = 0; i < 4; i++)
			s += "\n" + libelle + i + "\n" + (i == vraie);
		return s;
	}

	/**
	 * Multi-line string; lancer turns each embedded newline into its own input line.
	 */
	static final String QCM = "prof\nprof\n1\nMaths\n2\n" + question("Q1", 1) + "\n" + question("Q2", 2) + "\n1";

	@Test
	void creerQcm() {
		// The first Q1 marks two answers true and must be rejected once before question("Q1", 1)
		// is accepted.
		String s = lancer("prof", "prof", "1", "Maths", "2", "Q1", "a", "true", "b", "true", "c", "false", "d", "false",
				question("Q1", 1), question("Q2", 2), "0", "5");
		assertEquals(1, compter(s, "Une seul reponse doit etre vraie"));
		// This run reads the files saved by the previous one.
		s = lancer("prof", "prof", "2", "1", "9", "5");
		assertTrue(s.contains("1) Maths\nEntrez"));
		assertTrue(s.contains("La question est : Q1\n0) Reponse0 :Q10\n1) Reponse1 :Q11\n2) Reponse2 :Q12\n3) Reponse3 :Q13\n"));
		assertTrue(s.contains("La question est : Q2\n"));
	}

	@Test
	void modifierQcm() {
		lancer(QCM, "2", "0", "2", "1", "2", "5", "1", "Algebre", "2", "0", question("Q3", 0), "2", "0", question("Q4", 3), "2", "9", "9", "5");
		String s = lancer("prof", "prof", "2", "1", "9", "5");
		assertTrue(s.contains("1) Algebre\nEntrez"));
		assertTrue(s.contains("La question est : Q4\n0) Reponse0 :Q40\n1) Reponse1 :Q41\n2) Reponse2 :Q42\n3) Reponse3 :Q43\n\n1) Question1"));
	}

	@Test
	void creerSession() {
		String s = lancer("prof", "prof", "3", "5");
		assertTrue(s.contains("Pas de QCM!"));
		s = lancer(QCM, "3", "1", "Quiz0", "01/12/2026", "31-12", "3", "1", "Quiz1", "01/12/2026", "31/12/2026", "5");
		assertTrue(s.contains("Entrée érronnée."));
		// Reloads the file directly to check what Main saved.
		QCMDatabase qcd = new QCMDatabase("QCM.srl");
		assertEquals(1, qcd.getSessionList().size());
		assertEquals("Quiz1", qcd.getSessionList().get(0).getNom());
		assertEquals("Maths", qcd.getSessionList().get(0).getQCM().getNom());
	}

	// l'admin crée l'élève jean, le prof un QCM, une session ouverte et une session close
	static final String SESSIONS = "admin\nadmin\n1\nDupont\nJean\njean\npw\n3\n4\n" + QCM
			+ "\n3\n1\nQuiz1\n01/01/2000\n31/12/2999\n3\n1\nVieux\n01/01/2000\n02/01/2000\n5";

	@Test
	void repondreSession() {
		// Answers 1 and 0 against true indices 1 and 2 give one correct answer, hence 1/2.
		lancer(SESSIONS, "jean", "pw", "1", "1", "1", "0", "3");
		String s = lancer("jean", "pw", "2", "1", "3");
		assertTrue(s.contains("Quiz1 : 1/2\n"));
	}

	@Test
	void resultatsProf() {
		// The prof asks before jean has answered; jean's answers 0 and 2 then score 1/2.
		String s = lancer(SESSIONS, "prof", "prof", "4", "1", "5", "jean", "pw", "1", "1", "0", "2", "3");
		assertTrue(s.contains("Pas de résultats!"));
		s = lancer("prof", "prof", "4", "1", "5");
		assertTrue(s.contains("Dupont Jean : Quiz1 : 1/2\n"));
	}

	@Test
	void sessionFermeeEtReponseInconnue() {
		String aujourdhui = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		// The assertions expect choice 9 to be refused, Vieux to be closed, Auj ending today to
		// stay open, and answers 7 and -1 to score nothing on Quiz1.
		String s = lancer(SESSIONS, "prof", "prof", "3", "1", "Auj", "01/01/2000", aujourdhui, "5",
				"jean", "pw", "1", "9", "1", "2", "1", "3", "0", "0", "1", "1", "7", "-1", "2", "1", "3");
		assertEquals(1, compter(s, "Cette session n'est plus ouverte!"));
		assertEquals(1, compter(s, "Choix incorrect."));
		assertTrue(s.contains("Quiz1 : 0/2\n"));
	}

	@Test
	void creerPromotion() {
		// Expects the empty-promotion message, the digit message for "x", and a refusal when id
		// jean is reused.
		String s = lancer("admin", "admin", "2", "2", "1", "Dupont", "Jean", "jean", "pw", "x", "Dupont", "Jean", "jean", "pw", "3",
				"1", "Martin", "Lea", "prof", "Martin", "Lea", "lea", "pw", "3", "2", "2", "1", "5", "2", "2", "1", "2", "4");
		assertEquals(1, compter(s, "Pas d'élèves!"));
		assertEquals(1, compter(s, "taper un chiffre correcte"));
		assertEquals(1, compter(s, "Identifiant déjà utilisé."));
		assertEquals(1, compter(s, "Choix incorrect."));
		UserDatabase usd = new UserDatabase("User.srl");
		assertEquals(1, usd.getPromoList().size());
		// Checks order as well as members.
		assertEquals(List.of("jean", "lea"), usd.getPromoList().get(0).getPromo().stream().map(Eleve::getId).toList());
	}

	@Test
	void creerModule() throws Exception {
		String s = lancer("admin", "admin", "3", "Java", "inconnu", "3", "Java", "prof", "4");
		assertTrue(s.contains("Pas de professeur avec cet identifiant."));
		// setAccessible lets the test read the private field module.
		Field module = Professeur.class.getDeclaredField("module");
		module.setAccessible(true);
		assertEquals(List.of("Java"), module.get(new UserDatabase("User.srl").getProfList().get(0)));
	}
}
