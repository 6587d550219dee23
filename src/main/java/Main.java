/*
 * Loads the QCM and user stores from their files when present, otherwise creates fresh ones, then
 * hands both to the console menu.
 */
import Databases.QCMDatabase;
import Databases.UserDatabase;

import Interface.Menu;

import java.io.File;

public class Main {

	public static void main(String[] args) {
		QCMDatabase qcd;
		if (new File("QCM.srl").exists())
			qcd = new QCMDatabase("QCM.srl");
		else
			qcd = new QCMDatabase();
		
		UserDatabase usd;
		if (new File("User.srl").exists())
			usd = new UserDatabase("User.srl");
		else usd = new UserDatabase();
		
		new Menu(qcd, usd);
	}

}
