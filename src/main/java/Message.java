/**
 * Supplies the fixed instruction texts for the message area, with newline characters splitting the
 * longer ones over two lines. The merge-sort panel shows the start, copy, merge and finished texts
 * as the sort moves through its stages.
 */
public class Message
{
	public String StartMessage()
	{
		return "Click the sort button to sort list using the\nrecursive merge sort algorithm.";
	}

	public String CopyMessage()
	{
		return "Copy a sub-division of List A into List B.";
	}

	public String MergeMessage()
	{
		return "Copy(Merge) the items in List B back into List A\nin sorted order.";
	}

	public String FinishedMessage()
	{
		return "List is sorted!";
	}

	public String InsertStartMessage()
	{
		return "Click the sort button to sort list using the\ninsertion sort algorithm.";
	}

	public String LiftMessage()
	{
		return "Lift the next item (green) out of the list.";
	}

	public String ShiftMessage()
	{
		return "Move each larger item on its left one place right.";
	}

	public String DropMessage()
	{
		return "Drop the item into the gap.";
	}
}
