/*
 * Stand-in for the RPC servlet framework com.ibm.evo (not served by any registry): the members this
 * project calls. Exports a grid the browser shows as a CSV file: the request carries the grid as
 * JSON ("grid": {"columns":[...],"rows":[[...],...]}) and a file name ("fileName"); the reply is
 * the download.
 */
package com.ibm.evo.servlets;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class GridExport extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** Answers the request itself (refusal) and returns false when the caller is not signed in. */
    protected abstract boolean isAuthenticated(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException;

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doPost(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        if (request.getCharacterEncoding() == null) {
            request.setCharacterEncoding("UTF-8");
        }
        if (!isAuthenticated(request, response)) {
            return;
        }
        String gridText = request.getParameter("grid");
        JSONObject grid;
        try {
            grid = JSONObject.parse(gridText);
        } catch (IOException ex) {
            response.sendError(HttpServletResponse.SC_BAD_REQUEST, "grid: " + ex.getMessage());
            return;
        }
        String fileName = request.getParameter("fileName");
        response.setContentType("text/csv;charset=UTF-8");
        response.setHeader("Content-Disposition",
                "attachment; filename=\"" + (fileName == null ? "export.csv" : fileName) + "\"");
        PrintWriter out = response.getWriter();
        writeLine(out, (JSONArray) grid.get("columns"));
        JSONArray rows = (JSONArray) grid.get("rows");
        for (int i = 0; rows != null && i < rows.size(); i++) {
            writeLine(out, (JSONArray) rows.get(i));
        }
    }

    private static void writeLine(PrintWriter out, List<Object> cells) {
        StringBuilder line = new StringBuilder();
        for (int i = 0; cells != null && i < cells.size(); i++) {
            String cell = cells.get(i) == null ? "" : cells.get(i).toString();
            if (i > 0) {
                line.append(',');
            }
            if (cell.contains(",") || cell.contains("\"") || cell.contains("\n")) {
                cell = '"' + cell.replace("\"", "\"\"") + '"';
            }
            line.append(cell);
        }
        out.print(line.append("\r\n"));
    }
}
