import Databases.QCMDatabase;
import Databases.UserDatabase;

import Interface.Menu;

import java.io.File;

public class Main {

	public static void main(String[] args) {
		QCMDatabase DaDB2;
		if (new File("QCM.srl").exists())
			DaDB2 = new QCMDatabase("QCM.srl");
		else
			DaDB2 = new QCMDatabase();
		
		UserDatabase DaDB;
		if (new File("User.srl").exists())
			DaDB = new UserDatabase("User.srl");
		else DaDB = new UserDatabase();
		
		new Menu(DaDB2, DaDB);
	}

}
