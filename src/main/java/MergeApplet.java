/*
 * Builds the demo in three bands: a Sort and Reset button bar at the top, the animated
 * GraphicsPanel in the centre, and a message text area at the bottom. ButtonHandler starts the
 * sort thread when Sort is pressed and disables both buttons. The panel re-enables Reset when
 * sorting finishes, and Reset in turn re-enables Sort, so a new sort can only begin after a reset.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

// This applet demonstrates the recursive merge 
// sort algorithm for an array of numeric values. 
public class MergeApplet extends JApplet 
{
    private JButton autoButton,
		    resetButton;
    private JTextArea messageLabel;
    private GraphicsPanel graphicsPanel;
    private Message message;

    public void init()
    {
	Container contentPane=getContentPane();

	// panel for top of applet
	JPanel northPanel=new JPanel();
	northPanel.setBackground(new Color(159, 5, 5));
	northPanel.setBorder(BorderFactory.createEtchedBorder());
	autoButton = new JButton("    Sort    ");
	resetButton = new JButton("   Reset   ");
	JLabel space=new JLabel("     ");
	
	// set style of buttons
	Border BBorder=BorderFactory.createRaisedBevelBorder();
	autoButton.setBorder(BBorder);
	resetButton.setBorder(BBorder);

	northPanel.add(autoButton);
	northPanel.add(space);
	northPanel.add(resetButton);
	
	// register event listeners
	ButtonHandler handler=new ButtonHandler();
	autoButton.addActionListener(handler);
	resetButton.addActionListener(handler);
	
	// Panel for bottom of applet.
	JPanel southPanel=new JPanel();
	southPanel.setBackground(new Color(255, 255, 192));
	// BorderLayout keeps the preferred height of 80 for the south band and stretches its width, so
	// a width of 0 has no effect.
	southPanel.setPreferredSize(new Dimension(0, 80)); 
	southPanel.setBorder(BorderFactory.createEtchedBorder());
	messageLabel=new JTextArea();
	messageLabel.setBackground(new Color(255, 255, 192)); 
	southPanel.add(messageLabel);
	
	// Panel for middle of applet.
	graphicsPanel=new GraphicsPanel(messageLabel, resetButton);

	message = new Message();
	// The start text is set here because GraphicsPanel's constructor leaves the text area empty.
	messageLabel.setText(message.StartMessage()); 

	contentPane.add(northPanel, BorderLayout.NORTH);
	contentPane.add(graphicsPanel, BorderLayout.CENTER);
	contentPane.add(southPanel, BorderLayout.SOUTH);  
    } 

    private class ButtonHandler implements ActionListener 
    {
	public void actionPerformed(ActionEvent event) 
	{
	    Object source=event.getSource();
	    if(source == autoButton) 
	    {
		// Disabling both buttons stops a second thread from sorting the same cubes, and stops a
		// reset from changing them while they are moving.
		graphicsPanel.start();
		autoButton.setEnabled(false);
		resetButton.setEnabled(false);
	    }
	    if(source == resetButton) 
	    {
		// This gives list A new random values and empties list B before repainting.
		graphicsPanel.Reset();
		autoButton.setEnabled(true);
	    }
	}
    }
}
