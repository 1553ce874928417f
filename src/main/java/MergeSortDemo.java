import javax.swing.JFrame;

// Stands in for the applet host, a browser or applet viewer, which current JDKs no longer
// ship: it creates MergeApplet, calls init() and start() as the host does, and shows it.
public class MergeSortDemo 
{
    public static void main(String[] args) 
    {
	MergeApplet applet=new MergeApplet();
	applet.init();
	applet.start();
	JFrame Frame=new JFrame("Merge Sort");
	Frame.getContentPane().add(applet);
	Frame.setSize(420, 320);
	Frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	Frame.setVisible(true);
    }
}
