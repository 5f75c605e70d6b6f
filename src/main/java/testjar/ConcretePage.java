/*
 * Serializable page record whose writeObject puts the transient author after the default fields.
 * On reading, readObject takes one byte from standard input: only the value 3 restores the default
 * fields and author. Any other value calls readFields and returns, so user and input keep their
 * defaults and author stays null.
 */
package testjar;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ConcretePage implements Serializable {
	public static final long serialVersionUID = 1L;
	private String user;
    private transient String author;
    private int input;

    public ConcretePage(String user, String author, int x) {
        this.user = user;
        this.author = author;
    	input = x;
    }

    private void writeObject(ObjectOutputStream out)
            throws IOException {
        out.defaultWriteObject();
        out.writeObject(author);  // "special handling" of author
        crosby(4);
    }
    
    public int getInput(){
    	return input;
    }

    private boolean crosby(int x){
    	
    	if(x != 3)
    		return false;
    	else return true;
    }
    
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException {
    	
    	// crosby is true only for 3; System.in.read returns -1 at end of input, which takes the
    	// early return.
    	if(!crosby(System.in.read())) {
    		in.readFields();
    		return;
    	}
    	
        in.defaultReadObject();
        author = (String) in.readObject(); 
        
        System.out.println(input);
    }


	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
}
