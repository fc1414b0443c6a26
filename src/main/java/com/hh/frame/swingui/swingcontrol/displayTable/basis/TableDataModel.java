/*
 * Makes a cell editable only when the editable flag is on and, if a column list is given, the
 * cell's model column is in it; the row never matters.
 */
package com.hh.frame.swingui.swingcontrol.displayTable.basis;

import javax.swing.table.DefaultTableModel;

/**
 * 表格模板，决定单元格是否可编辑
 */
public class TableDataModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	private boolean editable;
	// 可编辑的列（模型索引），null 时全部列
	private int[] columns;

	/**
	 * @param editable 是否可编辑
	 * @param columns  可编辑的列，null 时全部列
	 */
	public TableDataModel(boolean editable, int[] columns) {
		this.editable = editable;
		this.columns = columns;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		if (!editable) {
			return false;
		}
		if (null == columns) {
			return true;
		}
		// An empty array therefore makes every column read-only.
		for (int c : columns) {
			if (c == column) {
				return true;
			}
		}
		return false;
	}
}
