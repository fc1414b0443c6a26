/*
 * Builds a table of four people whose first list row holds the headers. On the Swing event thread
 * it wraps them in a TablePanelUtil with row numbers, alternating row colours and click
 * highlighting, then shows the panel in a window that exits on close.
 */
import com.hh.frame.swingui.swingcontrol.displayTable.TablePanelUtil;

import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

// 示例：窗口中的 TablePanelUtil
public class TablePanelExample {

	public static void main(String[] args) {
		// 第一行为头部
		List<List<Object>> list = Arrays.asList(Arrays.<Object>asList("Name", "City", "Age"),
				Arrays.<Object>asList("Li", "Beijing", 31), Arrays.<Object>asList("Wang", "Shanghai", 25),
				Arrays.<Object>asList("Zhao", "Guangzhou", 42), Arrays.<Object>asList("Chen", "Shenzhen", 19));
		// Swing components must be created and shown on the event dispatch thread, so all panel
		// and frame work is deferred there.
		SwingUtilities.invokeLater(() -> {
			TablePanelUtil panel = new TablePanelUtil(false, list, true, true);
			panel.addLineNumber(list);
			// Null colours fall back to the defaults the tests expect: light green for even rows
			// and white for odd rows.
			panel.nterlacedDiscoloration(true, null, null);
			panel.highlight(true, true, null);
			JFrame frame = new JFrame("TablePanelUtil");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.add(panel);
			frame.setSize(480, 200);
			frame.setVisible(true);
		});
	}
}
