/*
 * Reads a byte from standard input, writes a ConcretePage holding it to a.txt, reads it back under
 * a class filter, then has LAYER1 deserialize the file again.
 */
package testjar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class Testjar {

	
	public static void main(String[] args) throws IOException, ClassNotFoundException{
		
		File f = new File("a.txt"); 
		
		// The value is 0 to 255, or -1 at end of input.
		int x = System.in.read();
		
		ConcretePage cp = new ConcretePage("Alice","Beth", x);
		
		try (ObjectOutputStream out =
                new ObjectOutputStream(new FileOutputStream(f))) {
			out.writeObject(cp);
			out.flush();
		}
		
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
			in.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
					"testjar.ConcretePage;java.lang.String;!*"));
		
	        // The page is read back only when the byte is 2; otherwise the stream closes unread.
	        if(x == 2)
	        cp = (ConcretePage) in.readObject(); 
		}
        

        LAYER1 foo = new LAYER1(x);
        foo.doStuff();
        
	}
}
