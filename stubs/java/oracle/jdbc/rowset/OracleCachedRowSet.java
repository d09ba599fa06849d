/* Stand-in for the vendor's JDBC driver: its cached row set, here delegating every call to the JDK's CachedRowSet. */
package oracle.jdbc.rowset;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Collection;
import java.util.Map;
import javax.sql.RowSet;
import javax.sql.RowSetEvent;
import javax.sql.RowSetListener;
import javax.sql.RowSetMetaData;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;
import javax.sql.rowset.RowSetWarning;
import javax.sql.rowset.spi.SyncProvider;
import javax.sql.rowset.spi.SyncProviderException;

/**
 * A disconnected row set that caches the rows of a result set (populate, then next/getString);
 * every method is passed to a CachedRowSet of the JDK's RowSetProvider.
 */
@SuppressWarnings("deprecation")
public class OracleCachedRowSet implements CachedRowSet
{
    private final CachedRowSet m_rowSet;

    /**
     * @throws SQLException if the JDK cannot create a cached row set
     */
    public OracleCachedRowSet() throws SQLException
    {
        // Every call below goes to whatever CachedRowSet the RowSetProvider factory supplies, by
        // default the JDK's own implementation, so paging, synchronization and acceptChanges
        // follow that class rather than the Oracle driver's own row set code.
        m_rowSet = RowSetProvider.newFactory().createCachedRowSet();
    }

    public boolean absolute(int row) throws SQLException { return m_rowSet.absolute(row); }
    public void acceptChanges() throws SyncProviderException { m_rowSet.acceptChanges(); }
    public void acceptChanges(Connection con) throws SyncProviderException { m_rowSet.acceptChanges(con); }
    public void addRowSetListener(RowSetListener listener) { m_rowSet.addRowSetListener(listener); }
    public void afterLast() throws SQLException { m_rowSet.afterLast(); }
    public void beforeFirst() throws SQLException { m_rowSet.beforeFirst(); }
    public void cancelRowUpdates() throws SQLException { m_rowSet.cancelRowUpdates(); }
    public void clearParameters() throws SQLException { m_rowSet.clearParameters(); }
    public void clearWarnings() throws SQLException { m_rowSet.clearWarnings(); }
    public void close() throws SQLException { m_rowSet.close(); }
    public boolean columnUpdated(String columnName) throws SQLException { return m_rowSet.columnUpdated(columnName); }
    public boolean columnUpdated(int idx) throws SQLException { return m_rowSet.columnUpdated(idx); }
    public void commit() throws SQLException { m_rowSet.commit(); }
    public CachedRowSet createCopyNoConstraints() throws SQLException { return m_rowSet.createCopyNoConstraints(); }
    public CachedRowSet createCopySchema() throws SQLException { return m_rowSet.createCopySchema(); }
    public CachedRowSet createCopy() throws SQLException { return m_rowSet.createCopy(); }
    public RowSet createShared() throws SQLException { return m_rowSet.createShared(); }
    public void deleteRow() throws SQLException { m_rowSet.deleteRow(); }
    public void execute() throws SQLException { m_rowSet.execute(); }
    public void execute(Connection conn) throws SQLException { m_rowSet.execute(conn); }
    public int findColumn(String columnLabel) throws SQLException { return m_rowSet.findColumn(columnLabel); }
    public boolean first() throws SQLException { return m_rowSet.first(); }
    public Array getArray(String columnLabel) throws SQLException { return m_rowSet.getArray(columnLabel); }
    public Array getArray(int columnIndex) throws SQLException { return m_rowSet.getArray(columnIndex); }
    public InputStream getAsciiStream(String columnLabel) throws SQLException { return m_rowSet.getAsciiStream(columnLabel); }
    public InputStream getAsciiStream(int columnIndex) throws SQLException { return m_rowSet.getAsciiStream(columnIndex); }
    public BigDecimal getBigDecimal(String columnLabel, int scale) throws SQLException { return m_rowSet.getBigDecimal(columnLabel, scale); }
    public BigDecimal getBigDecimal(String columnLabel) throws SQLException { return m_rowSet.getBigDecimal(columnLabel); }
    public BigDecimal getBigDecimal(int columnIndex, int scale) throws SQLException { return m_rowSet.getBigDecimal(columnIndex, scale); }
    public BigDecimal getBigDecimal(int columnIndex) throws SQLException { return m_rowSet.getBigDecimal(columnIndex); }
    public InputStream getBinaryStream(String columnLabel) throws SQLException { return m_rowSet.getBinaryStream(columnLabel); }
    public InputStream getBinaryStream(int columnIndex) throws SQLException { return m_rowSet.getBinaryStream(columnIndex); }
    public Blob getBlob(String columnLabel) throws SQLException { return m_rowSet.getBlob(columnLabel); }
    public Blob getBlob(int columnIndex) throws SQLException { return m_rowSet.getBlob(columnIndex); }
    public boolean getBoolean(String columnLabel) throws SQLException { return m_rowSet.getBoolean(columnLabel); }
    public boolean getBoolean(int columnIndex) throws SQLException { return m_rowSet.getBoolean(columnIndex); }
    public byte getByte(String columnLabel) throws SQLException { return m_rowSet.getByte(columnLabel); }
    public byte getByte(int columnIndex) throws SQLException { return m_rowSet.getByte(columnIndex); }
    public byte[] getBytes(String columnLabel) throws SQLException { return m_rowSet.getBytes(columnLabel); }
    public byte[] getBytes(int columnIndex) throws SQLException { return m_rowSet.getBytes(columnIndex); }
    public Reader getCharacterStream(String columnLabel) throws SQLException { return m_rowSet.getCharacterStream(columnLabel); }
    public Reader getCharacterStream(int columnIndex) throws SQLException { return m_rowSet.getCharacterStream(columnIndex); }
    public Clob getClob(String columnLabel) throws SQLException { return m_rowSet.getClob(columnLabel); }
    public Clob getClob(int columnIndex) throws SQLException { return m_rowSet.getClob(columnIndex); }
    public String getCommand() { return m_rowSet.getCommand(); }
    public int getConcurrency() throws SQLException { return m_rowSet.getConcurrency(); }
    public String getCursorName() throws SQLException { return m_rowSet.getCursorName(); }
    public String getDataSourceName() { return m_rowSet.getDataSourceName(); }
    public Date getDate(String columnLabel, Calendar cal) throws SQLException { return m_rowSet.getDate(columnLabel, cal); }
    public Date getDate(String columnLabel) throws SQLException { return m_rowSet.getDate(columnLabel); }
    public Date getDate(int columnIndex, Calendar cal) throws SQLException { return m_rowSet.getDate(columnIndex, cal); }
    public Date getDate(int columnIndex) throws SQLException { return m_rowSet.getDate(columnIndex); }
    public double getDouble(String columnLabel) throws SQLException { return m_rowSet.getDouble(columnLabel); }
    public double getDouble(int columnIndex) throws SQLException { return m_rowSet.getDouble(columnIndex); }
    public boolean getEscapeProcessing() throws SQLException { return m_rowSet.getEscapeProcessing(); }
    public int getFetchDirection() throws SQLException { return m_rowSet.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return m_rowSet.getFetchSize(); }
    public float getFloat(String columnLabel) throws SQLException { return m_rowSet.getFloat(columnLabel); }
    public float getFloat(int columnIndex) throws SQLException { return m_rowSet.getFloat(columnIndex); }
    public int getHoldability() throws SQLException { return m_rowSet.getHoldability(); }
    public int getInt(String columnLabel) throws SQLException { return m_rowSet.getInt(columnLabel); }
    public int getInt(int columnIndex) throws SQLException { return m_rowSet.getInt(columnIndex); }
    public int[] getKeyColumns() throws SQLException { return m_rowSet.getKeyColumns(); }
    public long getLong(String columnLabel) throws SQLException { return m_rowSet.getLong(columnLabel); }
    public long getLong(int columnIndex) throws SQLException { return m_rowSet.getLong(columnIndex); }
    public int[] getMatchColumnIndexes() throws SQLException { return m_rowSet.getMatchColumnIndexes(); }
    public String[] getMatchColumnNames() throws SQLException { return m_rowSet.getMatchColumnNames(); }
    public int getMaxFieldSize() throws SQLException { return m_rowSet.getMaxFieldSize(); }
    public int getMaxRows() throws SQLException { return m_rowSet.getMaxRows(); }
    public ResultSetMetaData getMetaData() throws SQLException { return m_rowSet.getMetaData(); }
    public Reader getNCharacterStream(String columnLabel) throws SQLException { return m_rowSet.getNCharacterStream(columnLabel); }
    public Reader getNCharacterStream(int columnIndex) throws SQLException { return m_rowSet.getNCharacterStream(columnIndex); }
    public NClob getNClob(String columnLabel) throws SQLException { return m_rowSet.getNClob(columnLabel); }
    public NClob getNClob(int columnIndex) throws SQLException { return m_rowSet.getNClob(columnIndex); }
    public String getNString(String columnLabel) throws SQLException { return m_rowSet.getNString(columnLabel); }
    public String getNString(int columnIndex) throws SQLException { return m_rowSet.getNString(columnIndex); }
    public <T> T getObject(String columnLabel, Class<T> type) throws SQLException { return m_rowSet.getObject(columnLabel, type); }
    public Object getObject(String columnLabel, Map<String, Class<?>> map) throws SQLException { return m_rowSet.getObject(columnLabel, map); }
    public Object getObject(String columnLabel) throws SQLException { return m_rowSet.getObject(columnLabel); }
    public <T> T getObject(int columnIndex, Class<T> type) throws SQLException { return m_rowSet.getObject(columnIndex, type); }
    public Object getObject(int columnIndex, Map<String, Class<?>> map) throws SQLException { return m_rowSet.getObject(columnIndex, map); }
    public Object getObject(int columnIndex) throws SQLException { return m_rowSet.getObject(columnIndex); }
    public ResultSet getOriginalRow() throws SQLException { return m_rowSet.getOriginalRow(); }
    public ResultSet getOriginal() throws SQLException { return m_rowSet.getOriginal(); }
    public int getPageSize() { return m_rowSet.getPageSize(); }
    public String getPassword() { return m_rowSet.getPassword(); }
    public int getQueryTimeout() throws SQLException { return m_rowSet.getQueryTimeout(); }
    public Ref getRef(String columnLabel) throws SQLException { return m_rowSet.getRef(columnLabel); }
    public Ref getRef(int columnIndex) throws SQLException { return m_rowSet.getRef(columnIndex); }
    public RowId getRowId(String columnLabel) throws SQLException { return m_rowSet.getRowId(columnLabel); }
    public RowId getRowId(int columnIndex) throws SQLException { return m_rowSet.getRowId(columnIndex); }
    public RowSetWarning getRowSetWarnings() throws SQLException { return m_rowSet.getRowSetWarnings(); }
    public int getRow() throws SQLException { return m_rowSet.getRow(); }
    public SQLXML getSQLXML(String columnLabel) throws SQLException { return m_rowSet.getSQLXML(columnLabel); }
    public SQLXML getSQLXML(int columnIndex) throws SQLException { return m_rowSet.getSQLXML(columnIndex); }
    public short getShort(String columnLabel) throws SQLException { return m_rowSet.getShort(columnLabel); }
    public short getShort(int columnIndex) throws SQLException { return m_rowSet.getShort(columnIndex); }
    public boolean getShowDeleted() throws SQLException { return m_rowSet.getShowDeleted(); }
    public Statement getStatement() throws SQLException { return m_rowSet.getStatement(); }
    public String getString(String columnLabel) throws SQLException { return m_rowSet.getString(columnLabel); }
    public String getString(int columnIndex) throws SQLException { return m_rowSet.getString(columnIndex); }
    public SyncProvider getSyncProvider() throws SQLException { return m_rowSet.getSyncProvider(); }
    public String getTableName() throws SQLException { return m_rowSet.getTableName(); }
    public Time getTime(String columnLabel, Calendar cal) throws SQLException { return m_rowSet.getTime(columnLabel, cal); }
    public Time getTime(String columnLabel) throws SQLException { return m_rowSet.getTime(columnLabel); }
    public Time getTime(int columnIndex, Calendar cal) throws SQLException { return m_rowSet.getTime(columnIndex, cal); }
    public Time getTime(int columnIndex) throws SQLException { return m_rowSet.getTime(columnIndex); }
    public Timestamp getTimestamp(String columnLabel, Calendar cal) throws SQLException { return m_rowSet.getTimestamp(columnLabel, cal); }
    public Timestamp getTimestamp(String columnLabel) throws SQLException { return m_rowSet.getTimestamp(columnLabel); }
    public Timestamp getTimestamp(int columnIndex, Calendar cal) throws SQLException { return m_rowSet.getTimestamp(columnIndex, cal); }
    public Timestamp getTimestamp(int columnIndex) throws SQLException { return m_rowSet.getTimestamp(columnIndex); }
    public int getTransactionIsolation() { return m_rowSet.getTransactionIsolation(); }
    public Map<String, Class<?>> getTypeMap() throws SQLException { return m_rowSet.getTypeMap(); }
    public int getType() throws SQLException { return m_rowSet.getType(); }
    public URL getURL(String columnLabel) throws SQLException { return m_rowSet.getURL(columnLabel); }
    public URL getURL(int columnIndex) throws SQLException { return m_rowSet.getURL(columnIndex); }
    public InputStream getUnicodeStream(String columnLabel) throws SQLException { return m_rowSet.getUnicodeStream(columnLabel); }
    public InputStream getUnicodeStream(int columnIndex) throws SQLException { return m_rowSet.getUnicodeStream(columnIndex); }
    public String getUrl() throws SQLException { return m_rowSet.getUrl(); }
    public String getUsername() { return m_rowSet.getUsername(); }
    public SQLWarning getWarnings() throws SQLException { return m_rowSet.getWarnings(); }
    public void insertRow() throws SQLException { m_rowSet.insertRow(); }
    public boolean isAfterLast() throws SQLException { return m_rowSet.isAfterLast(); }
    public boolean isBeforeFirst() throws SQLException { return m_rowSet.isBeforeFirst(); }
    public boolean isClosed() throws SQLException { return m_rowSet.isClosed(); }
    public boolean isFirst() throws SQLException { return m_rowSet.isFirst(); }
    public boolean isLast() throws SQLException { return m_rowSet.isLast(); }
    public boolean isReadOnly() { return m_rowSet.isReadOnly(); }
    public boolean isWrapperFor(Class<?> iface) throws SQLException { return m_rowSet.isWrapperFor(iface); }
    public boolean last() throws SQLException { return m_rowSet.last(); }
    public void moveToCurrentRow() throws SQLException { m_rowSet.moveToCurrentRow(); }
    public void moveToInsertRow() throws SQLException { m_rowSet.moveToInsertRow(); }
    public boolean nextPage() throws SQLException { return m_rowSet.nextPage(); }
    public boolean next() throws SQLException { return m_rowSet.next(); }
    public void populate(ResultSet rs, int startRow) throws SQLException { m_rowSet.populate(rs, startRow); }
    public void populate(ResultSet data) throws SQLException { m_rowSet.populate(data); }
    public boolean previousPage() throws SQLException { return m_rowSet.previousPage(); }
    public boolean previous() throws SQLException { return m_rowSet.previous(); }
    public void refreshRow() throws SQLException { m_rowSet.refreshRow(); }
    public boolean relative(int rows) throws SQLException { return m_rowSet.relative(rows); }
    public void release() throws SQLException { m_rowSet.release(); }
    public void removeRowSetListener(RowSetListener listener) { m_rowSet.removeRowSetListener(listener); }
    public void restoreOriginal() throws SQLException { m_rowSet.restoreOriginal(); }
    public void rollback() throws SQLException { m_rowSet.rollback(); }
    public void rollback(Savepoint s) throws SQLException { m_rowSet.rollback(s); }
    public boolean rowDeleted() throws SQLException { return m_rowSet.rowDeleted(); }
    public boolean rowInserted() throws SQLException { return m_rowSet.rowInserted(); }
    public void rowSetPopulated(RowSetEvent event, int numRows) throws SQLException { m_rowSet.rowSetPopulated(event, numRows); }
    public boolean rowUpdated() throws SQLException { return m_rowSet.rowUpdated(); }
    public void setArray(int i, Array x) throws SQLException { m_rowSet.setArray(i, x); }
    public void setAsciiStream(String parameterName, InputStream x, int length) throws SQLException { m_rowSet.setAsciiStream(parameterName, x, length); }
    public void setAsciiStream(String parameterName, InputStream x) throws SQLException { m_rowSet.setAsciiStream(parameterName, x); }
    public void setAsciiStream(int parameterIndex, InputStream x, int length) throws SQLException { m_rowSet.setAsciiStream(parameterIndex, x, length); }
    public void setAsciiStream(int parameterIndex, InputStream x) throws SQLException { m_rowSet.setAsciiStream(parameterIndex, x); }
    public void setBigDecimal(String parameterName, BigDecimal x) throws SQLException { m_rowSet.setBigDecimal(parameterName, x); }
    public void setBigDecimal(int parameterIndex, BigDecimal x) throws SQLException { m_rowSet.setBigDecimal(parameterIndex, x); }
    public void setBinaryStream(String parameterName, InputStream x, int length) throws SQLException { m_rowSet.setBinaryStream(parameterName, x, length); }
    public void setBinaryStream(String parameterName, InputStream x) throws SQLException { m_rowSet.setBinaryStream(parameterName, x); }
    public void setBinaryStream(int parameterIndex, InputStream x, int length) throws SQLException { m_rowSet.setBinaryStream(parameterIndex, x, length); }
    public void setBinaryStream(int parameterIndex, InputStream x) throws SQLException { m_rowSet.setBinaryStream(parameterIndex, x); }
    public void setBlob(String parameterName, InputStream inputStream, long length) throws SQLException { m_rowSet.setBlob(parameterName, inputStream, length); }
    public void setBlob(String parameterName, InputStream inputStream) throws SQLException { m_rowSet.setBlob(parameterName, inputStream); }
    public void setBlob(String parameterName, Blob x) throws SQLException { m_rowSet.setBlob(parameterName, x); }
    public void setBlob(int parameterIndex, InputStream inputStream, long length) throws SQLException { m_rowSet.setBlob(parameterIndex, inputStream, length); }
    public void setBlob(int parameterIndex, InputStream inputStream) throws SQLException { m_rowSet.setBlob(parameterIndex, inputStream); }
    public void setBlob(int i, Blob x) throws SQLException { m_rowSet.setBlob(i, x); }
    public void setBoolean(String parameterName, boolean x) throws SQLException { m_rowSet.setBoolean(parameterName, x); }
    public void setBoolean(int parameterIndex, boolean x) throws SQLException { m_rowSet.setBoolean(parameterIndex, x); }
    public void setByte(String parameterName, byte x) throws SQLException { m_rowSet.setByte(parameterName, x); }
    public void setByte(int parameterIndex, byte x) throws SQLException { m_rowSet.setByte(parameterIndex, x); }
    public void setBytes(String parameterName, byte[] x) throws SQLException { m_rowSet.setBytes(parameterName, x); }
    public void setBytes(int parameterIndex, byte[] x) throws SQLException { m_rowSet.setBytes(parameterIndex, x); }
    public void setCharacterStream(String parameterName, Reader reader, int length) throws SQLException { m_rowSet.setCharacterStream(parameterName, reader, length); }
    public void setCharacterStream(String parameterName, Reader reader) throws SQLException { m_rowSet.setCharacterStream(parameterName, reader); }
    public void setCharacterStream(int parameterIndex, Reader reader, int length) throws SQLException { m_rowSet.setCharacterStream(parameterIndex, reader, length); }
    public void setCharacterStream(int parameterIndex, Reader reader) throws SQLException { m_rowSet.setCharacterStream(parameterIndex, reader); }
    public void setClob(String parameterName, Reader reader, long length) throws SQLException { m_rowSet.setClob(parameterName, reader, length); }
    public void setClob(String parameterName, Reader reader) throws SQLException { m_rowSet.setClob(parameterName, reader); }
    public void setClob(String parameterName, Clob x) throws SQLException { m_rowSet.setClob(parameterName, x); }
    public void setClob(int parameterIndex, Reader reader, long length) throws SQLException { m_rowSet.setClob(parameterIndex, reader, length); }
    public void setClob(int parameterIndex, Reader reader) throws SQLException { m_rowSet.setClob(parameterIndex, reader); }
    public void setClob(int i, Clob x) throws SQLException { m_rowSet.setClob(i, x); }
    public void setCommand(String cmd) throws SQLException { m_rowSet.setCommand(cmd); }
    public void setConcurrency(int concurrency) throws SQLException { m_rowSet.setConcurrency(concurrency); }
    public void setDataSourceName(String name) throws SQLException { m_rowSet.setDataSourceName(name); }
    public void setDate(String parameterName, Date x, Calendar cal) throws SQLException { m_rowSet.setDate(parameterName, x, cal); }
    public void setDate(String parameterName, Date x) throws SQLException { m_rowSet.setDate(parameterName, x); }
    public void setDate(int parameterIndex, Date x, Calendar cal) throws SQLException { m_rowSet.setDate(parameterIndex, x, cal); }
    public void setDate(int parameterIndex, Date x) throws SQLException { m_rowSet.setDate(parameterIndex, x); }
    public void setDouble(String parameterName, double x) throws SQLException { m_rowSet.setDouble(parameterName, x); }
    public void setDouble(int parameterIndex, double x) throws SQLException { m_rowSet.setDouble(parameterIndex, x); }
    public void setEscapeProcessing(boolean enable) throws SQLException { m_rowSet.setEscapeProcessing(enable); }
    public void setFetchDirection(int direction) throws SQLException { m_rowSet.setFetchDirection(direction); }
    public void setFetchSize(int rows) throws SQLException { m_rowSet.setFetchSize(rows); }
    public void setFloat(String parameterName, float x) throws SQLException { m_rowSet.setFloat(parameterName, x); }
    public void setFloat(int parameterIndex, float x) throws SQLException { m_rowSet.setFloat(parameterIndex, x); }
    public void setInt(String parameterName, int x) throws SQLException { m_rowSet.setInt(parameterName, x); }
    public void setInt(int parameterIndex, int x) throws SQLException { m_rowSet.setInt(parameterIndex, x); }
    public void setKeyColumns(int[] keys) throws SQLException { m_rowSet.setKeyColumns(keys); }
    public void setLong(String parameterName, long x) throws SQLException { m_rowSet.setLong(parameterName, x); }
    public void setLong(int parameterIndex, long x) throws SQLException { m_rowSet.setLong(parameterIndex, x); }
    public void setMatchColumn(int[] columnIdxes) throws SQLException { m_rowSet.setMatchColumn(columnIdxes); }
    public void setMatchColumn(String[] columnNames) throws SQLException { m_rowSet.setMatchColumn(columnNames); }
    public void setMatchColumn(String columnName) throws SQLException { m_rowSet.setMatchColumn(columnName); }
    public void setMatchColumn(int columnIdx) throws SQLException { m_rowSet.setMatchColumn(columnIdx); }
    public void setMaxFieldSize(int max) throws SQLException { m_rowSet.setMaxFieldSize(max); }
    public void setMaxRows(int max) throws SQLException { m_rowSet.setMaxRows(max); }
    public void setMetaData(RowSetMetaData md) throws SQLException { m_rowSet.setMetaData(md); }
    public void setNCharacterStream(String parameterName, Reader value, long length) throws SQLException { m_rowSet.setNCharacterStream(parameterName, value, length); }
    public void setNCharacterStream(String parameterName, Reader value) throws SQLException { m_rowSet.setNCharacterStream(parameterName, value); }
    public void setNCharacterStream(int parameterIndex, Reader value, long length) throws SQLException { m_rowSet.setNCharacterStream(parameterIndex, value, length); }
    public void setNCharacterStream(int parameterIndex, Reader value) throws SQLException { m_rowSet.setNCharacterStream(parameterIndex, value); }
    public void setNClob(String parameterName, Reader reader, long length) throws SQLException { m_rowSet.setNClob(parameterName, reader, length); }
    public void setNClob(String parameterName, Reader reader) throws SQLException { m_rowSet.setNClob(parameterName, reader); }
    public void setNClob(String parameterName, NClob value) throws SQLException { m_rowSet.setNClob(parameterName, value); }
    public void setNClob(int parameterIndex, Reader reader, long length) throws SQLException { m_rowSet.setNClob(parameterIndex, reader, length); }
    public void setNClob(int parameterIndex, Reader reader) throws SQLException { m_rowSet.setNClob(parameterIndex, reader); }
    public void setNClob(int parameterIndex, NClob value) throws SQLException { m_rowSet.setNClob(parameterIndex, value); }
    public void setNString(String parameterName, String value) throws SQLException { m_rowSet.setNString(parameterName, value); }
    public void setNString(int parameterIndex, String value) throws SQLException { m_rowSet.setNString(parameterIndex, value); }
    public void setNull(String parameterName, int sqlType, String typeName) throws SQLException { m_rowSet.setNull(parameterName, sqlType, typeName); }
    public void setNull(String parameterName, int sqlType) throws SQLException { m_rowSet.setNull(parameterName, sqlType); }
    public void setNull(int paramIndex, int sqlType, String typeName) throws SQLException { m_rowSet.setNull(paramIndex, sqlType, typeName); }
    public void setNull(int parameterIndex, int sqlType) throws SQLException { m_rowSet.setNull(parameterIndex, sqlType); }
    public void setObject(String parameterName, Object x, int targetSqlType, int scale) throws SQLException { m_rowSet.setObject(parameterName, x, targetSqlType, scale); }
    public void setObject(String parameterName, Object x, int targetSqlType) throws SQLException { m_rowSet.setObject(parameterName, x, targetSqlType); }
    public void setObject(String parameterName, Object x) throws SQLException { m_rowSet.setObject(parameterName, x); }
    public void setObject(int parameterIndex, Object x, int targetSqlType, int scaleOrLength) throws SQLException { m_rowSet.setObject(parameterIndex, x, targetSqlType, scaleOrLength); }
    public void setObject(int parameterIndex, Object x, int targetSqlType) throws SQLException { m_rowSet.setObject(parameterIndex, x, targetSqlType); }
    public void setObject(int parameterIndex, Object x) throws SQLException { m_rowSet.setObject(parameterIndex, x); }
    public void setOriginalRow() throws SQLException { m_rowSet.setOriginalRow(); }
    public void setPageSize(int size) throws SQLException { m_rowSet.setPageSize(size); }
    public void setPassword(String password) throws SQLException { m_rowSet.setPassword(password); }
    public void setQueryTimeout(int seconds) throws SQLException { m_rowSet.setQueryTimeout(seconds); }
    public void setReadOnly(boolean value) throws SQLException { m_rowSet.setReadOnly(value); }
    public void setRef(int i, Ref x) throws SQLException { m_rowSet.setRef(i, x); }
    public void setRowId(String parameterName, RowId x) throws SQLException { m_rowSet.setRowId(parameterName, x); }
    public void setRowId(int parameterIndex, RowId x) throws SQLException { m_rowSet.setRowId(parameterIndex, x); }
    public void setSQLXML(String parameterName, SQLXML xmlObject) throws SQLException { m_rowSet.setSQLXML(parameterName, xmlObject); }
    public void setSQLXML(int parameterIndex, SQLXML xmlObject) throws SQLException { m_rowSet.setSQLXML(parameterIndex, xmlObject); }
    public void setShort(String parameterName, short x) throws SQLException { m_rowSet.setShort(parameterName, x); }
    public void setShort(int parameterIndex, short x) throws SQLException { m_rowSet.setShort(parameterIndex, x); }
    public void setShowDeleted(boolean b) throws SQLException { m_rowSet.setShowDeleted(b); }
    public void setString(String parameterName, String x) throws SQLException { m_rowSet.setString(parameterName, x); }
    public void setString(int parameterIndex, String x) throws SQLException { m_rowSet.setString(parameterIndex, x); }
    public void setSyncProvider(String provider) throws SQLException { m_rowSet.setSyncProvider(provider); }
    public void setTableName(String tabName) throws SQLException { m_rowSet.setTableName(tabName); }
    public void setTime(String parameterName, Time x, Calendar cal) throws SQLException { m_rowSet.setTime(parameterName, x, cal); }
    public void setTime(String parameterName, Time x) throws SQLException { m_rowSet.setTime(parameterName, x); }
    public void setTime(int parameterIndex, Time x, Calendar cal) throws SQLException { m_rowSet.setTime(parameterIndex, x, cal); }
    public void setTime(int parameterIndex, Time x) throws SQLException { m_rowSet.setTime(parameterIndex, x); }
    public void setTimestamp(String parameterName, Timestamp x, Calendar cal) throws SQLException { m_rowSet.setTimestamp(parameterName, x, cal); }
    public void setTimestamp(String parameterName, Timestamp x) throws SQLException { m_rowSet.setTimestamp(parameterName, x); }
    public void setTimestamp(int parameterIndex, Timestamp x, Calendar cal) throws SQLException { m_rowSet.setTimestamp(parameterIndex, x, cal); }
    public void setTimestamp(int parameterIndex, Timestamp x) throws SQLException { m_rowSet.setTimestamp(parameterIndex, x); }
    public void setTransactionIsolation(int level) throws SQLException { m_rowSet.setTransactionIsolation(level); }
    public void setTypeMap(Map<String, Class<?>> map) throws SQLException { m_rowSet.setTypeMap(map); }
    public void setType(int type) throws SQLException { m_rowSet.setType(type); }
    public void setURL(int parameterIndex, URL x) throws SQLException { m_rowSet.setURL(parameterIndex, x); }
    public void setUrl(String url) throws SQLException { m_rowSet.setUrl(url); }
    public void setUsername(String name) throws SQLException { m_rowSet.setUsername(name); }
    public int size() { return m_rowSet.size(); }
    public Collection<?> toCollection() throws SQLException { return m_rowSet.toCollection(); }
    public Collection<?> toCollection(String column) throws SQLException { return m_rowSet.toCollection(column); }
    public Collection<?> toCollection(int column) throws SQLException { return m_rowSet.toCollection(column); }
    public void undoDelete() throws SQLException { m_rowSet.undoDelete(); }
    public void undoInsert() throws SQLException { m_rowSet.undoInsert(); }
    public void undoUpdate() throws SQLException { m_rowSet.undoUpdate(); }
    public void unsetMatchColumn(int[] columnIdxes) throws SQLException { m_rowSet.unsetMatchColumn(columnIdxes); }
    public void unsetMatchColumn(String[] columnName) throws SQLException { m_rowSet.unsetMatchColumn(columnName); }
    public void unsetMatchColumn(String columnName) throws SQLException { m_rowSet.unsetMatchColumn(columnName); }
    public void unsetMatchColumn(int columnIdx) throws SQLException { m_rowSet.unsetMatchColumn(columnIdx); }
    public <T> T unwrap(Class<T> iface) throws SQLException { return m_rowSet.unwrap(iface); }
    public void updateArray(String columnLabel, Array x) throws SQLException { m_rowSet.updateArray(columnLabel, x); }
    public void updateArray(int columnIndex, Array x) throws SQLException { m_rowSet.updateArray(columnIndex, x); }
    public void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLException { m_rowSet.updateAsciiStream(columnLabel, x, length); }
    public void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLException { m_rowSet.updateAsciiStream(columnLabel, x, length); }
    public void updateAsciiStream(String columnLabel, InputStream x) throws SQLException { m_rowSet.updateAsciiStream(columnLabel, x); }
    public void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLException { m_rowSet.updateAsciiStream(columnIndex, x, length); }
    public void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLException { m_rowSet.updateAsciiStream(columnIndex, x, length); }
    public void updateAsciiStream(int columnIndex, InputStream x) throws SQLException { m_rowSet.updateAsciiStream(columnIndex, x); }
    public void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLException { m_rowSet.updateBigDecimal(columnLabel, x); }
    public void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLException { m_rowSet.updateBigDecimal(columnIndex, x); }
    public void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLException { m_rowSet.updateBinaryStream(columnLabel, x, length); }
    public void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLException { m_rowSet.updateBinaryStream(columnLabel, x, length); }
    public void updateBinaryStream(String columnLabel, InputStream x) throws SQLException { m_rowSet.updateBinaryStream(columnLabel, x); }
    public void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLException { m_rowSet.updateBinaryStream(columnIndex, x, length); }
    public void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLException { m_rowSet.updateBinaryStream(columnIndex, x, length); }
    public void updateBinaryStream(int columnIndex, InputStream x) throws SQLException { m_rowSet.updateBinaryStream(columnIndex, x); }
    public void updateBlob(String columnLabel, InputStream inputStream, long length) throws SQLException { m_rowSet.updateBlob(columnLabel, inputStream, length); }
    public void updateBlob(String columnLabel, InputStream inputStream) throws SQLException { m_rowSet.updateBlob(columnLabel, inputStream); }
    public void updateBlob(String columnLabel, Blob x) throws SQLException { m_rowSet.updateBlob(columnLabel, x); }
    public void updateBlob(int columnIndex, InputStream inputStream, long length) throws SQLException { m_rowSet.updateBlob(columnIndex, inputStream, length); }
    public void updateBlob(int columnIndex, InputStream inputStream) throws SQLException { m_rowSet.updateBlob(columnIndex, inputStream); }
    public void updateBlob(int columnIndex, Blob x) throws SQLException { m_rowSet.updateBlob(columnIndex, x); }
    public void updateBoolean(String columnLabel, boolean x) throws SQLException { m_rowSet.updateBoolean(columnLabel, x); }
    public void updateBoolean(int columnIndex, boolean x) throws SQLException { m_rowSet.updateBoolean(columnIndex, x); }
    public void updateByte(String columnLabel, byte x) throws SQLException { m_rowSet.updateByte(columnLabel, x); }
    public void updateByte(int columnIndex, byte x) throws SQLException { m_rowSet.updateByte(columnIndex, x); }
    public void updateBytes(String columnLabel, byte[] x) throws SQLException { m_rowSet.updateBytes(columnLabel, x); }
    public void updateBytes(int columnIndex, byte[] x) throws SQLException { m_rowSet.updateBytes(columnIndex, x); }
    public void updateCharacterStream(String columnLabel, Reader reader, int length) throws SQLException { m_rowSet.updateCharacterStream(columnLabel, reader, length); }
    public void updateCharacterStream(String columnLabel, Reader reader, long length) throws SQLException { m_rowSet.updateCharacterStream(columnLabel, reader, length); }
    public void updateCharacterStream(String columnLabel, Reader reader) throws SQLException { m_rowSet.updateCharacterStream(columnLabel, reader); }
    public void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLException { m_rowSet.updateCharacterStream(columnIndex, x, length); }
    public void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLException { m_rowSet.updateCharacterStream(columnIndex, x, length); }
    public void updateCharacterStream(int columnIndex, Reader x) throws SQLException { m_rowSet.updateCharacterStream(columnIndex, x); }
    public void updateClob(String columnLabel, Reader reader, long length) throws SQLException { m_rowSet.updateClob(columnLabel, reader, length); }
    public void updateClob(String columnLabel, Reader reader) throws SQLException { m_rowSet.updateClob(columnLabel, reader); }
    public void updateClob(String columnLabel, Clob x) throws SQLException { m_rowSet.updateClob(columnLabel, x); }
    public void updateClob(int columnIndex, Reader reader, long length) throws SQLException { m_rowSet.updateClob(columnIndex, reader, length); }
    public void updateClob(int columnIndex, Reader reader) throws SQLException { m_rowSet.updateClob(columnIndex, reader); }
    public void updateClob(int columnIndex, Clob x) throws SQLException { m_rowSet.updateClob(columnIndex, x); }
    public void updateDate(String columnLabel, Date x) throws SQLException { m_rowSet.updateDate(columnLabel, x); }
    public void updateDate(int columnIndex, Date x) throws SQLException { m_rowSet.updateDate(columnIndex, x); }
    public void updateDouble(String columnLabel, double x) throws SQLException { m_rowSet.updateDouble(columnLabel, x); }
    public void updateDouble(int columnIndex, double x) throws SQLException { m_rowSet.updateDouble(columnIndex, x); }
    public void updateFloat(String columnLabel, float x) throws SQLException { m_rowSet.updateFloat(columnLabel, x); }
    public void updateFloat(int columnIndex, float x) throws SQLException { m_rowSet.updateFloat(columnIndex, x); }
    public void updateInt(String columnLabel, int x) throws SQLException { m_rowSet.updateInt(columnLabel, x); }
    public void updateInt(int columnIndex, int x) throws SQLException { m_rowSet.updateInt(columnIndex, x); }
    public void updateLong(String columnLabel, long x) throws SQLException { m_rowSet.updateLong(columnLabel, x); }
    public void updateLong(int columnIndex, long x) throws SQLException { m_rowSet.updateLong(columnIndex, x); }
    public void updateNCharacterStream(String columnLabel, Reader reader, long length) throws SQLException { m_rowSet.updateNCharacterStream(columnLabel, reader, length); }
    public void updateNCharacterStream(String columnLabel, Reader reader) throws SQLException { m_rowSet.updateNCharacterStream(columnLabel, reader); }
    public void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLException { m_rowSet.updateNCharacterStream(columnIndex, x, length); }
    public void updateNCharacterStream(int columnIndex, Reader x) throws SQLException { m_rowSet.updateNCharacterStream(columnIndex, x); }
    public void updateNClob(String columnLabel, Reader reader, long length) throws SQLException { m_rowSet.updateNClob(columnLabel, reader, length); }
    public void updateNClob(String columnLabel, Reader reader) throws SQLException { m_rowSet.updateNClob(columnLabel, reader); }
    public void updateNClob(String columnLabel, NClob nClob) throws SQLException { m_rowSet.updateNClob(columnLabel, nClob); }
    public void updateNClob(int columnIndex, Reader reader, long length) throws SQLException { m_rowSet.updateNClob(columnIndex, reader, length); }
    public void updateNClob(int columnIndex, Reader reader) throws SQLException { m_rowSet.updateNClob(columnIndex, reader); }
    public void updateNClob(int columnIndex, NClob nClob) throws SQLException { m_rowSet.updateNClob(columnIndex, nClob); }
    public void updateNString(String columnLabel, String nString) throws SQLException { m_rowSet.updateNString(columnLabel, nString); }
    public void updateNString(int columnIndex, String nString) throws SQLException { m_rowSet.updateNString(columnIndex, nString); }
    public void updateNull(String columnLabel) throws SQLException { m_rowSet.updateNull(columnLabel); }
    public void updateNull(int columnIndex) throws SQLException { m_rowSet.updateNull(columnIndex); }
    public void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLException { m_rowSet.updateObject(columnLabel, x, scaleOrLength); }
    public void updateObject(String columnLabel, Object x) throws SQLException { m_rowSet.updateObject(columnLabel, x); }
    public void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLException { m_rowSet.updateObject(columnIndex, x, scaleOrLength); }
    public void updateObject(int columnIndex, Object x) throws SQLException { m_rowSet.updateObject(columnIndex, x); }
    public void updateRef(String columnLabel, Ref x) throws SQLException { m_rowSet.updateRef(columnLabel, x); }
    public void updateRef(int columnIndex, Ref x) throws SQLException { m_rowSet.updateRef(columnIndex, x); }
    public void updateRowId(String columnLabel, RowId x) throws SQLException { m_rowSet.updateRowId(columnLabel, x); }
    public void updateRowId(int columnIndex, RowId x) throws SQLException { m_rowSet.updateRowId(columnIndex, x); }
    public void updateRow() throws SQLException { m_rowSet.updateRow(); }
    public void updateSQLXML(String columnLabel, SQLXML xmlObject) throws SQLException { m_rowSet.updateSQLXML(columnLabel, xmlObject); }
    public void updateSQLXML(int columnIndex, SQLXML xmlObject) throws SQLException { m_rowSet.updateSQLXML(columnIndex, xmlObject); }
    public void updateShort(String columnLabel, short x) throws SQLException { m_rowSet.updateShort(columnLabel, x); }
    public void updateShort(int columnIndex, short x) throws SQLException { m_rowSet.updateShort(columnIndex, x); }
    public void updateString(String columnLabel, String x) throws SQLException { m_rowSet.updateString(columnLabel, x); }
    public void updateString(int columnIndex, String x) throws SQLException { m_rowSet.updateString(columnIndex, x); }
    public void updateTime(String columnLabel, Time x) throws SQLException { m_rowSet.updateTime(columnLabel, x); }
    public void updateTime(int columnIndex, Time x) throws SQLException { m_rowSet.updateTime(columnIndex, x); }
    public void updateTimestamp(String columnLabel, Timestamp x) throws SQLException { m_rowSet.updateTimestamp(columnLabel, x); }
    public void updateTimestamp(int columnIndex, Timestamp x) throws SQLException { m_rowSet.updateTimestamp(columnIndex, x); }
    public boolean wasNull() throws SQLException { return m_rowSet.wasNull(); }
}
