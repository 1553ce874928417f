/*
 * Starts the program by showing a MyFrame window that ends the process when it is closed.
 */
import javax.swing.JFrame;

public class InsSortDemo 
{
    public static void main(String[] args) 
    {
	MyFrame Frame=new MyFrame();
	Frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	Frame.show();
    }
}
