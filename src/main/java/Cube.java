/*
 * Draws a 30 by 30 square tile that shows a text label at a movable position. The tile is rendered
 * ahead of time into an off-screen image that matches the default screen, and draw copies that
 * image to the current x and y. Each set...Color method repaints the whole image: it fills the
 * background, writes the label in the foreground color, then draws an outline. getValue reads the
 * label back as an int, so the numeric ordering of cubes depends on their labels.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.Rectangle;

// This is a widget representing each cube in the list.
public class Cube
{
	/**
	 * The label is painted into image only by the set...Color methods; draw just copies image, so
	 * setText shows nothing new until one of them runs. A sort thread moves and repaints cubes
	 * while the event thread draws them, so those methods and draw are synchronized.
	 */
	private Image image;
	private int x, y, w, h;
	private String label;
	private Color backgroundColor;
	private Color foregroundColor;

	/**
	 * The size is fixed before the image is created, and setBeginColor runs last because it needs
	 * both the image and the label; a null text throws NullPointerException at label.length().
	 */
	public Cube(String text, int x, int y)
	{
		label = text;
		this.x = x;
		this.y = y;
		w = 30;
		h = 30;

		// In a headless environment, asking for the screen device throws HeadlessException, so
		// cubes can only be built where a display exists.
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		GraphicsDevice gd = ge.getDefaultScreenDevice();
		GraphicsConfiguration gc = gd.getDefaultConfiguration();
		image = gc.createCompatibleImage(w, h);
		setBeginColor();
	}

	public synchronized void draw(Graphics g)
	{
		g.drawImage(image, x, y, null);
	}

	public synchronized void erase(Graphics g)
	{
		g.setColor(Color.gray);
		g.drawImage(image, x, y, null);
	}

	public int getX()
	{
		return x;
	}

	public int getY()
	{
		return y;
	}

	public String getText()
	{
		return label;
	}

	/**
	 * A label that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
	 */
	public int getValue()
	{
		return Integer.parseInt(label);
	}

	public synchronized void setX(int x)
	{
		this.x = x;
	}

	public void setText(String s)
	{
		label = s;
	}

	public synchronized void setY(int y)
	{
		this.y = y;
	}

	public synchronized void setBeginColor()
	{
		backgroundColor = new Color(2, 5, 128);
		foregroundColor = Color.white;
		Graphics2D g2 = (Graphics2D) image.getGraphics();
		g2.setColor(backgroundColor);
		Rectangle r = new Rectangle(0, 0, w, h);
		g2.fill(r);
		g2.setColor(foregroundColor);
		// The text starts at x = w / 2 - offset - 4: with one character, 15 - 0 - 4 = 11; with
		// two, 15 - 2 - 4 = 9, shifting the wider text left so it stays near the middle. The
		// baseline is at y = 20.
		int offset = 2;

		if (label.length() == 1)
		{
			offset = 0;
		}

		g2.drawString(label, w / 2 - offset - 4, 20);
		g2.setColor(Color.lightGray);
		// A stroked rectangle covers width + 1 pixels, so the sizes w - 1 and h - 1 put the
		// outline at pixels 0 through 29, inside the 30-pixel image.
		Rectangle r2 = new Rectangle(0, 0, w - 1, h - 1);
		g2.draw(r2);
		g2.dispose();
	}

	public synchronized void setFindColor()
	{
		backgroundColor = Color.red;
		foregroundColor = Color.white;
		Graphics2D g2 = (Graphics2D) image.getGraphics();
		g2.setColor(backgroundColor);
		Rectangle r = new Rectangle(0, 0, w, h);
		g2.fill(r);
		g2.setColor(foregroundColor);
		int offset = 2;

		if (label.length() == 1)
		{
			offset = 0;
		}

		g2.drawString(label, w / 2 - offset - 4, 20);
		g2.setColor(Color.lightGray);
		Rectangle r2 = new Rectangle(0, 0, w - 1, h - 1);
		g2.draw(r2);
		g2.dispose();
	}

	public synchronized void setDisabledColor()
	{
		backgroundColor = new Color(210, 240, 250);
		foregroundColor = Color.gray;
		Graphics2D g2 = (Graphics2D) image.getGraphics();
		g2.setColor(backgroundColor);
		Rectangle r = new Rectangle(0, 0, w, h);
		g2.fill(r);
		g2.setColor(foregroundColor);
		int offset = 2;

		if (label.length() == 1)
		{
			offset = 0;
		}

		g2.drawString(label, w / 2 - offset - 4, 20);
		g2.setColor(Color.lightGray);
		Rectangle r2 = new Rectangle(0, 0, w - 1, h - 1);
		g2.draw(r2);
		g2.dispose();
	}

	public synchronized void setEraseColor()
	{
		// With background, text and outline all light gray, the label disappears and the tile
		// blends into the light gray panel behind it.
		backgroundColor = Color.lightGray;
		foregroundColor = Color.lightGray;
		Graphics2D g2 = (Graphics2D) image.getGraphics();
		g2.setColor(backgroundColor);
		Rectangle r = new Rectangle(0, 0, w, h);
		g2.fill(r);
		g2.setColor(foregroundColor);
		int offset = 2;

		if (label.length() == 1)
		{
			offset = 0;
		}

		g2.drawString(label, w / 2 - offset - 4, 20);
		g2.setColor(Color.lightGray);
		// With w + 1 and h + 1, the right and bottom edges land at pixel 31, outside the image, so
		// only the top and left edges show.
		Rectangle r2 = new Rectangle(0, 0, w + 1, h + 1);
		g2.draw(r2);
		g2.dispose();
	}

	public synchronized void setGreenColor()
	{
		backgroundColor = Color.green;
		foregroundColor = Color.black;
		Graphics2D g2 = (Graphics2D) image.getGraphics();
		g2.setColor(backgroundColor);
		Rectangle r = new Rectangle(0, 0, w, h);
		g2.fill(r);
		g2.setColor(foregroundColor);
		int offset = 2;

		if (label.length() == 1)
		{
			offset = 0;
		}

		g2.drawString(label, w / 2 - offset - 4, 20);
		g2.setColor(Color.black);
		// Only the top and left black edges fall inside the image here, for the same reason as in
		// setEraseColor.
		Rectangle r2 = new Rectangle(0, 0, w + 1, h + 1);
		g2.draw(r2);
		g2.dispose();
	}
	}
