/*
 * Wraps a BaseTable in a bordered scroll pane and fills its TableDataModel from several input
 * shapes: list rows with a header row, a header list plus maps keyed by header, arrays, or
 * Vectors. Each constructor builds the table and model, adds the table to the viewport, optionally
 * loads data, then sets column dragging and optional sorting. One shared
 * HHTableSelectedRowRenderer and the three colour fields serve nterlacedDiscoloration, highlight
 * and initializationColor. Each of those reinstalls the renderer as the table's default for
 * Object.class, so whichever ran last decides how rows are painted.
 */
package com.hh.frame.swingui.swingcontrol.displayTable;

import com.hh.frame.swingui.swingcontrol.displayTable.basis.BaseTable;
import com.hh.frame.swingui.swingcontrol.displayTable.basis.HHTableSelectedRowRenderer;
import com.hh.frame.swingui.swingcontrol.displayTable.basis.TableDataModel;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

public class TablePanelUtil extends JScrollPane {

	private static final long serialVersionUID = 1L;

	// 简化表格，更易于使用
	private BaseTable table;
	private TableDataModel tableModel;
	private HHTableSelectedRowRenderer rowRenderer = new HHTableSelectedRowRenderer();

	/**
	 * Colour handed to the renderer for selected rows by highlight; a non-null click colour
	 * replaces it.
	 */
	private Color rowColor = new Color(70, 150, 255);
	/**
	 * Stripe colours passed to the renderer as a pair; nterlacedDiscoloration stores its oddNumber
	 * argument here and its evenNumber argument in oddRowColor.
	 */
	private Color evenRowColor = new Color(230, 253, 230);
	private Color oddRowColor = Color.WHITE;

	/**
	 * 隔行变色 highlight 选中行 lineNumber 添加行号 drag 鼠标拖动顺序 初始化时自动排序 RowSorter
	 * @param editable 是否可编辑
	 */
	public TablePanelUtil(boolean editable) {
		this.setBorder(BorderFactory.createLineBorder(new Color(187, 187, 187), 1));
		// 表格实例
		table = new BaseTable();
		// 默认表格模板
		tableModel = new TableDataModel(editable, null);
		table.setModel(tableModel);
		// 表格加入滚动面板
		this.getViewport().add(table);
		// 初始化表格 不可拖动
		drawAllowed(false);
		// 初始化表格 不自动排序
		setRowSorter(false);
	}

	/**
	 * The model is always editable here and receives the given column array, whose handling is up
	 * to TableDataModel; no data is loaded.
	 */
	public TablePanelUtil(int[] columns) {
		this.setBorder(BorderFactory.createLineBorder(new Color(187, 187, 187), 1));
		// 表格实例
		table = new BaseTable();
		// 表格模板
		tableModel = new TableDataModel(true, columns);
		table.setModel(tableModel);
		// 表格加入滚动面板
		this.getViewport().add(table);
		// 初始化表格 不可拖动
		drawAllowed(false);
		// 初始化表格 不自动排序
		setRowSorter(false);
	}

	/**
	 * 
	 * @param editable 是否可编辑
	 * @param list      表格数据（第一行为头部）
	 * @param drag      是否可拖动
	 * @param rank      是否可排序
	 */
	public TablePanelUtil(boolean editable, List<List<Object>> list, boolean drag, boolean rank) {
		this.setBorder(BorderFactory.createLineBorder(new Color(187, 187, 187), 1));
		// 表格实例
		table = new BaseTable();
		// 默认表格模板
		tableModel = new TableDataModel(editable, null);
		table.setModel(tableModel);
		// 表格加入滚动面板
		this.getViewport().add(table);
		// 装载数据
		setData(list, false);
		// 是否拖动
		drawAllowed(drag);
		// 是否排序
		setRowSorter(rank);
	}

	public TablePanelUtil(boolean editable, List<String> header, List<Map<String, Object>> data, boolean drag,
			boolean rank) {
		this.setBorder(BorderFactory.createLineBorder(new Color(187, 187, 187), 1));
		// 表格实例
		table = new BaseTable();
		// 默认表格模板
		tableModel = new TableDataModel(editable, null);
		table.setModel(tableModel);
		// 表格加入滚动面板
		this.getViewport().add(table);
		// 装载数据
		setData(header, data);
		// 是否拖动
		drawAllowed(drag);
		// 是否排序
		setRowSorter(rank);
	}

	public TablePanelUtil(boolean editable, Object[] columnIdentifiers, Object[][] dataVector, boolean drag,
			boolean rank) {
		this.setBorder(BorderFactory.createLineBorder(new Color(187, 187, 187), 1));
		// 表格实例
		table = new BaseTable();
		// 默认表格模板
		tableModel = new TableDataModel(editable, null);
		table.setModel(tableModel);
		// 表格加入滚动面板
		this.getViewport().add(table);
		// setDataVector replaces both the rows and the column headers in one step, before dragging
		// and sorting are configured.
		getTableDataModel().setDataVector(dataVector, columnIdentifiers);
		// 是否拖动
		drawAllowed(drag);
		// 是否排序
		setRowSorter(rank);
	}

	public TablePanelUtil(boolean editable, Vector columnIdentifiers, Vector dataVector, boolean drag, boolean rank) {
		this.setBorder(BorderFactory.createLineBorder(new Color(187, 187, 187), 1));
		// 表格实例
		table = new BaseTable();
		// 默认表格模板
		tableModel = new TableDataModel(editable, null);
		table.setModel(tableModel);
		// 表格加入滚动面板
		this.getViewport().add(table);
		getTableDataModel().setDataVector(dataVector, columnIdentifiers);
		// 是否拖动
		drawAllowed(drag);
		// 是否排序
		setRowSorter(rank);
	}

	/**
	 * 
	 * @param list 表格数据（第一行为头部）
	 * @param bool 只有添加行号功能时，bool =true； 装载数据时默认
	 */
	public void setData(List<List<Object>> list, Boolean bool) {
		// A null or empty list leaves the model's current data untouched; bool is unboxed below,
		// so it must be non-null.
		if (null != list && list.size() > 0) {
			// 表格头部
			Vector<String> columName = new Vector<String>();
			Vector rowsLine = new Vector<>();
			// 行号列表头
			if (bool) {
				columName.add("");
			}

			for (Object sn : list.get(0)) {
				// Row 0 supplies the headers through toString, so a null header cell throws.
				columName.add(sn.toString());
			}

			// Data starts at index 1 because index 0 is the header, which also makes row numbers
			// start at 1. Example: [[A,B],[x,y],[p,q]] with bool true gives headers "",A,B and
			// rows "1",x,y and "2",p,q.
			for (int i = 1; i < list.size(); i++) {
				Vector<Object> vt = new Vector<>();
				List<Object> l = list.get(i);

				if (bool) {
					vt.add(i + "");
				}

				// 添加数据值
				for (Object value : l) {
					vt.add(value);
				}
				rowsLine.add(vt);
			}
			tableModel.setDataVector(rowsLine, columName);
		}
	}

	public void setData(List<String> header, List<Map<String, Object>> data) {
		// Header order fixes column order, and each map is read in that order.
		Vector<Object> columnIdentifiers = initVector(header);
		Vector<Object> dataVector = initVector(data, header);

		tableModel.setDataVector(dataVector, columnIdentifiers);

	}

	/**
	 * 给表格添加行号（添加Number），重新装载数据
	 * 
	 * @param list 表格数据（第一行为头部）
	 */
	public void addLineNumber(List<List<Object>> list) {
		setData(list, true);
	}

	/**
	 * 给表格添加行号 添加Number递增
	 * 
	 * @param list 表格数据（第一行为头部）
	 */
	public void addLineNumberStr(List<List<String>> list) {
		// Same layout as setData with bool true, except the number column is always added and
		// cells are strings.
		if (null != list && list.size() > 0) {
			// 表格头部
			Vector<String> columName = new Vector<String>();
			Vector rowsLine = new Vector<>();
			// 行号列表头
			columName.add("");

			for (Object sn : list.get(0)) {
				columName.add(sn.toString());
			}

			for (int i = 1; i < list.size(); i++) {
				Vector<String> vt = new Vector<>();
				List<String> l = list.get(i);

				vt.add(i + "");

				// 添加数据值
				for (String value : l) {
					vt.add(value);
				}
				rowsLine.add(vt);
			}
			tableModel.setDataVector(rowsLine, columName);
		}
	}

	/**
	 * 列是否可拖动
	 * 
	 * @param drag 是否可拖动
	 */
	public void drawAllowed(boolean drag) {
		table.getTableHeader().setReorderingAllowed(drag);
	}

	/**
	 * 
	 * @param t          是否开启
	 * @param oddNumber  奇数行颜色
	 * @param evenNumber 偶数行颜色
	 */
	public void nterlacedDiscoloration(boolean t, Color oddNumber, Color evenNumber) {
		// When t is false, neither the colours nor the renderer change.
		if (t) {
			if (null != oddNumber) {
				evenRowColor = oddNumber;
			}
			if (null != evenNumber) {
				oddRowColor = evenNumber;
			}
			rowRenderer.selectedRowRenderer(evenRowColor, oddRowColor);
			table.setDefaultRenderer(Object.class, rowRenderer);
		}
	}

	/**
	 * 排序功能
	 * 
	 * @param rank
	 */
	public void setRowSorter(boolean rank) {
		if (rank) {
			// Passing false does not remove a sorter that is already installed. The sorter is
			// bound to the current tableModel instance.
			table.setRowSorter(new TableRowSorter<DefaultTableModel>(tableModel));
		}
	}

	/**
	 * 高亮显示
	 * 
	 * @param t     初始化开启功能
	 * @param multiple 模式（true 多选，false 单选）
	 * @param click 选中行颜色
	 */
	// --------------------------------高亮----------------------------------
	public void highlight(boolean t, boolean multiple, Color click) {
		if (t) {
			if (null != click) {
				rowColor = click;
			}
			// 给列表添加鼠标监听器来触发变色事件
			table.addMouseListener(new MouseAdapter() {
				public void mousePressed(MouseEvent e) {
					// Multiple mode passes every selected row index to the renderer. Single mode
					// passes only the first index, or an empty array when nothing is selected.
					if (multiple) {
						int[] ss = table.getSelectedRows();
						rowRenderer.selectedRowRenderer(ss, rowColor);
					} else {
						int[] ss = table.getSelectedRows();
						int[] aa = ss.length == 0 ? ss : new int[] { ss[0] };
						rowRenderer.selectedRowRenderer(aa, rowColor);
					}
					// The renderer is set again after each update so the table paints with the new
					// selection colouring.
					table.setDefaultRenderer(Object.class, rowRenderer);
				}

			});
			// Releasing the mouse on the header, for example after a sort click or a column drag,
			// drops the selection and restores the stripe colours.
			table.getTableHeader().addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					initializationColor();
				}
			});
		}
	}

	// 初始化颜色
	public void initializationColor() {
		// Clearing the selection first means the reinstalled renderer paints only the alternating
		// row colours.
		table.clearSelection();
		rowRenderer.selectedRowRenderer(evenRowColor, oddRowColor);
		table.setDefaultRenderer(Object.class, rowRenderer);
	}

	/**
	 * columns must be non-null; its order becomes the column order.
	 */
	public Vector<Object> initVector(List<String> columns) {
		Vector<Object> colNames = new Vector<>();
		for (String key : columns) {
			colNames.add(key);
		}

		return colNames;
	}

	/**
	 * Builds one row Vector per map, with cells in column order; a key missing from a map yields a
	 * null cell. Null datas gives an empty result, while null columns with non-empty datas throws.
	 */
	public Vector<Object> initVector(List<Map<String, Object>> datas, List<String> columns) {
		Vector<Object> rows = new Vector<>();

		if (datas != null) {
			for (Map<String, Object> map : datas) {
				Vector<Object> item = new Vector<>();
				for (String key : columns) {
					item.add(map.get(key));
				}

				rows.add(item);
			}
		}

		return rows;
	}

	/**
	 * Returns the live table, so changes made through it show directly in this panel.
	 */
	public BaseTable getBaseTable() {
		return table;
	}

	/**
	 * Returns the live model; setDataVector on it replaces what the table shows.
	 */
	public TableDataModel getTableDataModel() {
		return tableModel;
	}
}
