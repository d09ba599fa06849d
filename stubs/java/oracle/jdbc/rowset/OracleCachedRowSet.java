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
        m_rowSet = RowSetProvider.newFactory().createCachedRowSet();
    }

    public boolean absolute(int a0) throws SQLException { return m_rowSet.absolute(a0); }
    public void acceptChanges() throws SyncProviderException { m_rowSet.acceptChanges(); }
    public void acceptChanges(Connection a0) throws SyncProviderException { m_rowSet.acceptChanges(a0); }
    public void addRowSetListener(RowSetListener a0) { m_rowSet.addRowSetListener(a0); }
    public void afterLast() throws SQLException { m_rowSet.afterLast(); }
    public void beforeFirst() throws SQLException { m_rowSet.beforeFirst(); }
    public void cancelRowUpdates() throws SQLException { m_rowSet.cancelRowUpdates(); }
    public void clearParameters() throws SQLException { m_rowSet.clearParameters(); }
    public void clearWarnings() throws SQLException { m_rowSet.clearWarnings(); }
    public void close() throws SQLException { m_rowSet.close(); }
    public boolean columnUpdated(String a0) throws SQLException { return m_rowSet.columnUpdated(a0); }
    public boolean columnUpdated(int a0) throws SQLException { return m_rowSet.columnUpdated(a0); }
    public void commit() throws SQLException { m_rowSet.commit(); }
    public CachedRowSet createCopyNoConstraints() throws SQLException { return m_rowSet.createCopyNoConstraints(); }
    public CachedRowSet createCopySchema() throws SQLException { return m_rowSet.createCopySchema(); }
    public CachedRowSet createCopy() throws SQLException { return m_rowSet.createCopy(); }
    public RowSet createShared() throws SQLException { return m_rowSet.createShared(); }
    public void deleteRow() throws SQLException { m_rowSet.deleteRow(); }
    public void execute() throws SQLException { m_rowSet.execute(); }
    public void execute(Connection a0) throws SQLException { m_rowSet.execute(a0); }
    public int findColumn(String a0) throws SQLException { return m_rowSet.findColumn(a0); }
    public boolean first() throws SQLException { return m_rowSet.first(); }
    public Array getArray(String a0) throws SQLException { return m_rowSet.getArray(a0); }
    public Array getArray(int a0) throws SQLException { return m_rowSet.getArray(a0); }
    public InputStream getAsciiStream(String a0) throws SQLException { return m_rowSet.getAsciiStream(a0); }
    public InputStream getAsciiStream(int a0) throws SQLException { return m_rowSet.getAsciiStream(a0); }
    public BigDecimal getBigDecimal(String a0, int a1) throws SQLException { return m_rowSet.getBigDecimal(a0, a1); }
    public BigDecimal getBigDecimal(String a0) throws SQLException { return m_rowSet.getBigDecimal(a0); }
    public BigDecimal getBigDecimal(int a0, int a1) throws SQLException { return m_rowSet.getBigDecimal(a0, a1); }
    public BigDecimal getBigDecimal(int a0) throws SQLException { return m_rowSet.getBigDecimal(a0); }
    public InputStream getBinaryStream(String a0) throws SQLException { return m_rowSet.getBinaryStream(a0); }
    public InputStream getBinaryStream(int a0) throws SQLException { return m_rowSet.getBinaryStream(a0); }
    public Blob getBlob(String a0) throws SQLException { return m_rowSet.getBlob(a0); }
    public Blob getBlob(int a0) throws SQLException { return m_rowSet.getBlob(a0); }
    public boolean getBoolean(String a0) throws SQLException { return m_rowSet.getBoolean(a0); }
    public boolean getBoolean(int a0) throws SQLException { return m_rowSet.getBoolean(a0); }
    public byte getByte(String a0) throws SQLException { return m_rowSet.getByte(a0); }
    public byte getByte(int a0) throws SQLException { return m_rowSet.getByte(a0); }
    public byte[] getBytes(String a0) throws SQLException { return m_rowSet.getBytes(a0); }
    public byte[] getBytes(int a0) throws SQLException { return m_rowSet.getBytes(a0); }
    public Reader getCharacterStream(String a0) throws SQLException { return m_rowSet.getCharacterStream(a0); }
    public Reader getCharacterStream(int a0) throws SQLException { return m_rowSet.getCharacterStream(a0); }
    public Clob getClob(String a0) throws SQLException { return m_rowSet.getClob(a0); }
    public Clob getClob(int a0) throws SQLException { return m_rowSet.getClob(a0); }
    public String getCommand() { return m_rowSet.getCommand(); }
    public int getConcurrency() throws SQLException { return m_rowSet.getConcurrency(); }
    public String getCursorName() throws SQLException { return m_rowSet.getCursorName(); }
    public String getDataSourceName() { return m_rowSet.getDataSourceName(); }
    public Date getDate(String a0, Calendar a1) throws SQLException { return m_rowSet.getDate(a0, a1); }
    public Date getDate(String a0) throws SQLException { return m_rowSet.getDate(a0); }
    public Date getDate(int a0, Calendar a1) throws SQLException { return m_rowSet.getDate(a0, a1); }
    public Date getDate(int a0) throws SQLException { return m_rowSet.getDate(a0); }
    public double getDouble(String a0) throws SQLException { return m_rowSet.getDouble(a0); }
    public double getDouble(int a0) throws SQLException { return m_rowSet.getDouble(a0); }
    public boolean getEscapeProcessing() throws SQLException { return m_rowSet.getEscapeProcessing(); }
    public int getFetchDirection() throws SQLException { return m_rowSet.getFetchDirection(); }
    public int getFetchSize() throws SQLException { return m_rowSet.getFetchSize(); }
    public float getFloat(String a0) throws SQLException { return m_rowSet.getFloat(a0); }
    public float getFloat(int a0) throws SQLException { return m_rowSet.getFloat(a0); }
    public int getHoldability() throws SQLException { return m_rowSet.getHoldability(); }
    public int getInt(String a0) throws SQLException { return m_rowSet.getInt(a0); }
    public int getInt(int a0) throws SQLException { return m_rowSet.getInt(a0); }
    public int[] getKeyColumns() throws SQLException { return m_rowSet.getKeyColumns(); }
    public long getLong(String a0) throws SQLException { return m_rowSet.getLong(a0); }
    public long getLong(int a0) throws SQLException { return m_rowSet.getLong(a0); }
    public int[] getMatchColumnIndexes() throws SQLException { return m_rowSet.getMatchColumnIndexes(); }
    public String[] getMatchColumnNames() throws SQLException { return m_rowSet.getMatchColumnNames(); }
    public int getMaxFieldSize() throws SQLException { return m_rowSet.getMaxFieldSize(); }
    public int getMaxRows() throws SQLException { return m_rowSet.getMaxRows(); }
    public ResultSetMetaData getMetaData() throws SQLException { return m_rowSet.getMetaData(); }
    public Reader getNCharacterStream(String a0) throws SQLException { return m_rowSet.getNCharacterStream(a0); }
    public Reader getNCharacterStream(int a0) throws SQLException { return m_rowSet.getNCharacterStream(a0); }
    public NClob getNClob(String a0) throws SQLException { return m_rowSet.getNClob(a0); }
    public NClob getNClob(int a0) throws SQLException { return m_rowSet.getNClob(a0); }
    public String getNString(String a0) throws SQLException { return m_rowSet.getNString(a0); }
    public String getNString(int a0) throws SQLException { return m_rowSet.getNString(a0); }
    public <T> T getObject(String a0, Class<T> a1) throws SQLException { return m_rowSet.getObject(a0, a1); }
    public Object getObject(String a0, Map<String, Class<?>> a1) throws SQLException { return m_rowSet.getObject(a0, a1); }
    public Object getObject(String a0) throws SQLException { return m_rowSet.getObject(a0); }
    public <T> T getObject(int a0, Class<T> a1) throws SQLException { return m_rowSet.getObject(a0, a1); }
    public Object getObject(int a0, Map<String, Class<?>> a1) throws SQLException { return m_rowSet.getObject(a0, a1); }
    public Object getObject(int a0) throws SQLException { return m_rowSet.getObject(a0); }
    public ResultSet getOriginalRow() throws SQLException { return m_rowSet.getOriginalRow(); }
    public ResultSet getOriginal() throws SQLException { return m_rowSet.getOriginal(); }
    public int getPageSize() { return m_rowSet.getPageSize(); }
    public String getPassword() { return m_rowSet.getPassword(); }
    public int getQueryTimeout() throws SQLException { return m_rowSet.getQueryTimeout(); }
    public Ref getRef(String a0) throws SQLException { return m_rowSet.getRef(a0); }
    public Ref getRef(int a0) throws SQLException { return m_rowSet.getRef(a0); }
    public RowId getRowId(String a0) throws SQLException { return m_rowSet.getRowId(a0); }
    public RowId getRowId(int a0) throws SQLException { return m_rowSet.getRowId(a0); }
    public RowSetWarning getRowSetWarnings() throws SQLException { return m_rowSet.getRowSetWarnings(); }
    public int getRow() throws SQLException { return m_rowSet.getRow(); }
    public SQLXML getSQLXML(String a0) throws SQLException { return m_rowSet.getSQLXML(a0); }
    public SQLXML getSQLXML(int a0) throws SQLException { return m_rowSet.getSQLXML(a0); }
    public short getShort(String a0) throws SQLException { return m_rowSet.getShort(a0); }
    public short getShort(int a0) throws SQLException { return m_rowSet.getShort(a0); }
    public boolean getShowDeleted() throws SQLException { return m_rowSet.getShowDeleted(); }
    public Statement getStatement() throws SQLException { return m_rowSet.getStatement(); }
    public String getString(String a0) throws SQLException { return m_rowSet.getString(a0); }
    public String getString(int a0) throws SQLException { return m_rowSet.getString(a0); }
    public SyncProvider getSyncProvider() throws SQLException { return m_rowSet.getSyncProvider(); }
    public String getTableName() throws SQLException { return m_rowSet.getTableName(); }
    public Time getTime(String a0, Calendar a1) throws SQLException { return m_rowSet.getTime(a0, a1); }
    public Time getTime(String a0) throws SQLException { return m_rowSet.getTime(a0); }
    public Time getTime(int a0, Calendar a1) throws SQLException { return m_rowSet.getTime(a0, a1); }
    public Time getTime(int a0) throws SQLException { return m_rowSet.getTime(a0); }
    public Timestamp getTimestamp(String a0, Calendar a1) throws SQLException { return m_rowSet.getTimestamp(a0, a1); }
    public Timestamp getTimestamp(String a0) throws SQLException { return m_rowSet.getTimestamp(a0); }
    public Timestamp getTimestamp(int a0, Calendar a1) throws SQLException { return m_rowSet.getTimestamp(a0, a1); }
    public Timestamp getTimestamp(int a0) throws SQLException { return m_rowSet.getTimestamp(a0); }
    public int getTransactionIsolation() { return m_rowSet.getTransactionIsolation(); }
    public Map<String, Class<?>> getTypeMap() throws SQLException { return m_rowSet.getTypeMap(); }
    public int getType() throws SQLException { return m_rowSet.getType(); }
    public URL getURL(String a0) throws SQLException { return m_rowSet.getURL(a0); }
    public URL getURL(int a0) throws SQLException { return m_rowSet.getURL(a0); }
    public InputStream getUnicodeStream(String a0) throws SQLException { return m_rowSet.getUnicodeStream(a0); }
    public InputStream getUnicodeStream(int a0) throws SQLException { return m_rowSet.getUnicodeStream(a0); }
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
    public boolean isWrapperFor(Class<?> a0) throws SQLException { return m_rowSet.isWrapperFor(a0); }
    public boolean last() throws SQLException { return m_rowSet.last(); }
    public void moveToCurrentRow() throws SQLException { m_rowSet.moveToCurrentRow(); }
    public void moveToInsertRow() throws SQLException { m_rowSet.moveToInsertRow(); }
    public boolean nextPage() throws SQLException { return m_rowSet.nextPage(); }
    public boolean next() throws SQLException { return m_rowSet.next(); }
    public void populate(ResultSet a0, int a1) throws SQLException { m_rowSet.populate(a0, a1); }
    public void populate(ResultSet a0) throws SQLException { m_rowSet.populate(a0); }
    public boolean previousPage() throws SQLException { return m_rowSet.previousPage(); }
    public boolean previous() throws SQLException { return m_rowSet.previous(); }
    public void refreshRow() throws SQLException { m_rowSet.refreshRow(); }
    public boolean relative(int a0) throws SQLException { return m_rowSet.relative(a0); }
    public void release() throws SQLException { m_rowSet.release(); }
    public void removeRowSetListener(RowSetListener a0) { m_rowSet.removeRowSetListener(a0); }
    public void restoreOriginal() throws SQLException { m_rowSet.restoreOriginal(); }
    public void rollback() throws SQLException { m_rowSet.rollback(); }
    public void rollback(Savepoint a0) throws SQLException { m_rowSet.rollback(a0); }
    public boolean rowDeleted() throws SQLException { return m_rowSet.rowDeleted(); }
    public boolean rowInserted() throws SQLException { return m_rowSet.rowInserted(); }
    public void rowSetPopulated(RowSetEvent a0, int a1) throws SQLException { m_rowSet.rowSetPopulated(a0, a1); }
    public boolean rowUpdated() throws SQLException { return m_rowSet.rowUpdated(); }
    public void setArray(int a0, Array a1) throws SQLException { m_rowSet.setArray(a0, a1); }
    public void setAsciiStream(String a0, InputStream a1, int a2) throws SQLException { m_rowSet.setAsciiStream(a0, a1, a2); }
    public void setAsciiStream(String a0, InputStream a1) throws SQLException { m_rowSet.setAsciiStream(a0, a1); }
    public void setAsciiStream(int a0, InputStream a1, int a2) throws SQLException { m_rowSet.setAsciiStream(a0, a1, a2); }
    public void setAsciiStream(int a0, InputStream a1) throws SQLException { m_rowSet.setAsciiStream(a0, a1); }
    public void setBigDecimal(String a0, BigDecimal a1) throws SQLException { m_rowSet.setBigDecimal(a0, a1); }
    public void setBigDecimal(int a0, BigDecimal a1) throws SQLException { m_rowSet.setBigDecimal(a0, a1); }
    public void setBinaryStream(String a0, InputStream a1, int a2) throws SQLException { m_rowSet.setBinaryStream(a0, a1, a2); }
    public void setBinaryStream(String a0, InputStream a1) throws SQLException { m_rowSet.setBinaryStream(a0, a1); }
    public void setBinaryStream(int a0, InputStream a1, int a2) throws SQLException { m_rowSet.setBinaryStream(a0, a1, a2); }
    public void setBinaryStream(int a0, InputStream a1) throws SQLException { m_rowSet.setBinaryStream(a0, a1); }
    public void setBlob(String a0, InputStream a1, long a2) throws SQLException { m_rowSet.setBlob(a0, a1, a2); }
    public void setBlob(String a0, InputStream a1) throws SQLException { m_rowSet.setBlob(a0, a1); }
    public void setBlob(String a0, Blob a1) throws SQLException { m_rowSet.setBlob(a0, a1); }
    public void setBlob(int a0, InputStream a1, long a2) throws SQLException { m_rowSet.setBlob(a0, a1, a2); }
    public void setBlob(int a0, InputStream a1) throws SQLException { m_rowSet.setBlob(a0, a1); }
    public void setBlob(int a0, Blob a1) throws SQLException { m_rowSet.setBlob(a0, a1); }
    public void setBoolean(String a0, boolean a1) throws SQLException { m_rowSet.setBoolean(a0, a1); }
    public void setBoolean(int a0, boolean a1) throws SQLException { m_rowSet.setBoolean(a0, a1); }
    public void setByte(String a0, byte a1) throws SQLException { m_rowSet.setByte(a0, a1); }
    public void setByte(int a0, byte a1) throws SQLException { m_rowSet.setByte(a0, a1); }
    public void setBytes(String a0, byte[] a1) throws SQLException { m_rowSet.setBytes(a0, a1); }
    public void setBytes(int a0, byte[] a1) throws SQLException { m_rowSet.setBytes(a0, a1); }
    public void setCharacterStream(String a0, Reader a1, int a2) throws SQLException { m_rowSet.setCharacterStream(a0, a1, a2); }
    public void setCharacterStream(String a0, Reader a1) throws SQLException { m_rowSet.setCharacterStream(a0, a1); }
    public void setCharacterStream(int a0, Reader a1, int a2) throws SQLException { m_rowSet.setCharacterStream(a0, a1, a2); }
    public void setCharacterStream(int a0, Reader a1) throws SQLException { m_rowSet.setCharacterStream(a0, a1); }
    public void setClob(String a0, Reader a1, long a2) throws SQLException { m_rowSet.setClob(a0, a1, a2); }
    public void setClob(String a0, Reader a1) throws SQLException { m_rowSet.setClob(a0, a1); }
    public void setClob(String a0, Clob a1) throws SQLException { m_rowSet.setClob(a0, a1); }
    public void setClob(int a0, Reader a1, long a2) throws SQLException { m_rowSet.setClob(a0, a1, a2); }
    public void setClob(int a0, Reader a1) throws SQLException { m_rowSet.setClob(a0, a1); }
    public void setClob(int a0, Clob a1) throws SQLException { m_rowSet.setClob(a0, a1); }
    public void setCommand(String a0) throws SQLException { m_rowSet.setCommand(a0); }
    public void setConcurrency(int a0) throws SQLException { m_rowSet.setConcurrency(a0); }
    public void setDataSourceName(String a0) throws SQLException { m_rowSet.setDataSourceName(a0); }
    public void setDate(String a0, Date a1, Calendar a2) throws SQLException { m_rowSet.setDate(a0, a1, a2); }
    public void setDate(String a0, Date a1) throws SQLException { m_rowSet.setDate(a0, a1); }
    public void setDate(int a0, Date a1, Calendar a2) throws SQLException { m_rowSet.setDate(a0, a1, a2); }
    public void setDate(int a0, Date a1) throws SQLException { m_rowSet.setDate(a0, a1); }
    public void setDouble(String a0, double a1) throws SQLException { m_rowSet.setDouble(a0, a1); }
    public void setDouble(int a0, double a1) throws SQLException { m_rowSet.setDouble(a0, a1); }
    public void setEscapeProcessing(boolean a0) throws SQLException { m_rowSet.setEscapeProcessing(a0); }
    public void setFetchDirection(int a0) throws SQLException { m_rowSet.setFetchDirection(a0); }
    public void setFetchSize(int a0) throws SQLException { m_rowSet.setFetchSize(a0); }
    public void setFloat(String a0, float a1) throws SQLException { m_rowSet.setFloat(a0, a1); }
    public void setFloat(int a0, float a1) throws SQLException { m_rowSet.setFloat(a0, a1); }
    public void setInt(String a0, int a1) throws SQLException { m_rowSet.setInt(a0, a1); }
    public void setInt(int a0, int a1) throws SQLException { m_rowSet.setInt(a0, a1); }
    public void setKeyColumns(int[] a0) throws SQLException { m_rowSet.setKeyColumns(a0); }
    public void setLong(String a0, long a1) throws SQLException { m_rowSet.setLong(a0, a1); }
    public void setLong(int a0, long a1) throws SQLException { m_rowSet.setLong(a0, a1); }
    public void setMatchColumn(int[] a0) throws SQLException { m_rowSet.setMatchColumn(a0); }
    public void setMatchColumn(String[] a0) throws SQLException { m_rowSet.setMatchColumn(a0); }
    public void setMatchColumn(String a0) throws SQLException { m_rowSet.setMatchColumn(a0); }
    public void setMatchColumn(int a0) throws SQLException { m_rowSet.setMatchColumn(a0); }
    public void setMaxFieldSize(int a0) throws SQLException { m_rowSet.setMaxFieldSize(a0); }
    public void setMaxRows(int a0) throws SQLException { m_rowSet.setMaxRows(a0); }
    public void setMetaData(RowSetMetaData a0) throws SQLException { m_rowSet.setMetaData(a0); }
    public void setNCharacterStream(String a0, Reader a1, long a2) throws SQLException { m_rowSet.setNCharacterStream(a0, a1, a2); }
    public void setNCharacterStream(String a0, Reader a1) throws SQLException { m_rowSet.setNCharacterStream(a0, a1); }
    public void setNCharacterStream(int a0, Reader a1, long a2) throws SQLException { m_rowSet.setNCharacterStream(a0, a1, a2); }
    public void setNCharacterStream(int a0, Reader a1) throws SQLException { m_rowSet.setNCharacterStream(a0, a1); }
    public void setNClob(String a0, Reader a1, long a2) throws SQLException { m_rowSet.setNClob(a0, a1, a2); }
    public void setNClob(String a0, Reader a1) throws SQLException { m_rowSet.setNClob(a0, a1); }
    public void setNClob(String a0, NClob a1) throws SQLException { m_rowSet.setNClob(a0, a1); }
    public void setNClob(int a0, Reader a1, long a2) throws SQLException { m_rowSet.setNClob(a0, a1, a2); }
    public void setNClob(int a0, Reader a1) throws SQLException { m_rowSet.setNClob(a0, a1); }
    public void setNClob(int a0, NClob a1) throws SQLException { m_rowSet.setNClob(a0, a1); }
    public void setNString(String a0, String a1) throws SQLException { m_rowSet.setNString(a0, a1); }
    public void setNString(int a0, String a1) throws SQLException { m_rowSet.setNString(a0, a1); }
    public void setNull(String a0, int a1, String a2) throws SQLException { m_rowSet.setNull(a0, a1, a2); }
    public void setNull(String a0, int a1) throws SQLException { m_rowSet.setNull(a0, a1); }
    public void setNull(int a0, int a1, String a2) throws SQLException { m_rowSet.setNull(a0, a1, a2); }
    public void setNull(int a0, int a1) throws SQLException { m_rowSet.setNull(a0, a1); }
    public void setObject(String a0, Object a1, int a2, int a3) throws SQLException { m_rowSet.setObject(a0, a1, a2, a3); }
    public void setObject(String a0, Object a1, int a2) throws SQLException { m_rowSet.setObject(a0, a1, a2); }
    public void setObject(String a0, Object a1) throws SQLException { m_rowSet.setObject(a0, a1); }
    public void setObject(int a0, Object a1, int a2, int a3) throws SQLException { m_rowSet.setObject(a0, a1, a2, a3); }
    public void setObject(int a0, Object a1, int a2) throws SQLException { m_rowSet.setObject(a0, a1, a2); }
    public void setObject(int a0, Object a1) throws SQLException { m_rowSet.setObject(a0, a1); }
    public void setOriginalRow() throws SQLException { m_rowSet.setOriginalRow(); }
    public void setPageSize(int a0) throws SQLException { m_rowSet.setPageSize(a0); }
    public void setPassword(String a0) throws SQLException { m_rowSet.setPassword(a0); }
    public void setQueryTimeout(int a0) throws SQLException { m_rowSet.setQueryTimeout(a0); }
    public void setReadOnly(boolean a0) throws SQLException { m_rowSet.setReadOnly(a0); }
    public void setRef(int a0, Ref a1) throws SQLException { m_rowSet.setRef(a0, a1); }
    public void setRowId(String a0, RowId a1) throws SQLException { m_rowSet.setRowId(a0, a1); }
    public void setRowId(int a0, RowId a1) throws SQLException { m_rowSet.setRowId(a0, a1); }
    public void setSQLXML(String a0, SQLXML a1) throws SQLException { m_rowSet.setSQLXML(a0, a1); }
    public void setSQLXML(int a0, SQLXML a1) throws SQLException { m_rowSet.setSQLXML(a0, a1); }
    public void setShort(String a0, short a1) throws SQLException { m_rowSet.setShort(a0, a1); }
    public void setShort(int a0, short a1) throws SQLException { m_rowSet.setShort(a0, a1); }
    public void setShowDeleted(boolean a0) throws SQLException { m_rowSet.setShowDeleted(a0); }
    public void setString(String a0, String a1) throws SQLException { m_rowSet.setString(a0, a1); }
    public void setString(int a0, String a1) throws SQLException { m_rowSet.setString(a0, a1); }
    public void setSyncProvider(String a0) throws SQLException { m_rowSet.setSyncProvider(a0); }
    public void setTableName(String a0) throws SQLException { m_rowSet.setTableName(a0); }
    public void setTime(String a0, Time a1, Calendar a2) throws SQLException { m_rowSet.setTime(a0, a1, a2); }
    public void setTime(String a0, Time a1) throws SQLException { m_rowSet.setTime(a0, a1); }
    public void setTime(int a0, Time a1, Calendar a2) throws SQLException { m_rowSet.setTime(a0, a1, a2); }
    public void setTime(int a0, Time a1) throws SQLException { m_rowSet.setTime(a0, a1); }
    public void setTimestamp(String a0, Timestamp a1, Calendar a2) throws SQLException { m_rowSet.setTimestamp(a0, a1, a2); }
    public void setTimestamp(String a0, Timestamp a1) throws SQLException { m_rowSet.setTimestamp(a0, a1); }
    public void setTimestamp(int a0, Timestamp a1, Calendar a2) throws SQLException { m_rowSet.setTimestamp(a0, a1, a2); }
    public void setTimestamp(int a0, Timestamp a1) throws SQLException { m_rowSet.setTimestamp(a0, a1); }
    public void setTransactionIsolation(int a0) throws SQLException { m_rowSet.setTransactionIsolation(a0); }
    public void setTypeMap(Map<String, Class<?>> a0) throws SQLException { m_rowSet.setTypeMap(a0); }
    public void setType(int a0) throws SQLException { m_rowSet.setType(a0); }
    public void setURL(int a0, URL a1) throws SQLException { m_rowSet.setURL(a0, a1); }
    public void setUrl(String a0) throws SQLException { m_rowSet.setUrl(a0); }
    public void setUsername(String a0) throws SQLException { m_rowSet.setUsername(a0); }
    public int size() { return m_rowSet.size(); }
    public Collection<?> toCollection() throws SQLException { return m_rowSet.toCollection(); }
    public Collection<?> toCollection(String a0) throws SQLException { return m_rowSet.toCollection(a0); }
    public Collection<?> toCollection(int a0) throws SQLException { return m_rowSet.toCollection(a0); }
    public void undoDelete() throws SQLException { m_rowSet.undoDelete(); }
    public void undoInsert() throws SQLException { m_rowSet.undoInsert(); }
    public void undoUpdate() throws SQLException { m_rowSet.undoUpdate(); }
    public void unsetMatchColumn(int[] a0) throws SQLException { m_rowSet.unsetMatchColumn(a0); }
    public void unsetMatchColumn(String[] a0) throws SQLException { m_rowSet.unsetMatchColumn(a0); }
    public void unsetMatchColumn(String a0) throws SQLException { m_rowSet.unsetMatchColumn(a0); }
    public void unsetMatchColumn(int a0) throws SQLException { m_rowSet.unsetMatchColumn(a0); }
    public <T> T unwrap(Class<T> a0) throws SQLException { return m_rowSet.unwrap(a0); }
    public void updateArray(String a0, Array a1) throws SQLException { m_rowSet.updateArray(a0, a1); }
    public void updateArray(int a0, Array a1) throws SQLException { m_rowSet.updateArray(a0, a1); }
    public void updateAsciiStream(String a0, InputStream a1, int a2) throws SQLException { m_rowSet.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(String a0, InputStream a1, long a2) throws SQLException { m_rowSet.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(String a0, InputStream a1) throws SQLException { m_rowSet.updateAsciiStream(a0, a1); }
    public void updateAsciiStream(int a0, InputStream a1, int a2) throws SQLException { m_rowSet.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(int a0, InputStream a1, long a2) throws SQLException { m_rowSet.updateAsciiStream(a0, a1, a2); }
    public void updateAsciiStream(int a0, InputStream a1) throws SQLException { m_rowSet.updateAsciiStream(a0, a1); }
    public void updateBigDecimal(String a0, BigDecimal a1) throws SQLException { m_rowSet.updateBigDecimal(a0, a1); }
    public void updateBigDecimal(int a0, BigDecimal a1) throws SQLException { m_rowSet.updateBigDecimal(a0, a1); }
    public void updateBinaryStream(String a0, InputStream a1, int a2) throws SQLException { m_rowSet.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(String a0, InputStream a1, long a2) throws SQLException { m_rowSet.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(String a0, InputStream a1) throws SQLException { m_rowSet.updateBinaryStream(a0, a1); }
    public void updateBinaryStream(int a0, InputStream a1, int a2) throws SQLException { m_rowSet.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(int a0, InputStream a1, long a2) throws SQLException { m_rowSet.updateBinaryStream(a0, a1, a2); }
    public void updateBinaryStream(int a0, InputStream a1) throws SQLException { m_rowSet.updateBinaryStream(a0, a1); }
    public void updateBlob(String a0, InputStream a1, long a2) throws SQLException { m_rowSet.updateBlob(a0, a1, a2); }
    public void updateBlob(String a0, InputStream a1) throws SQLException { m_rowSet.updateBlob(a0, a1); }
    public void updateBlob(String a0, Blob a1) throws SQLException { m_rowSet.updateBlob(a0, a1); }
    public void updateBlob(int a0, InputStream a1, long a2) throws SQLException { m_rowSet.updateBlob(a0, a1, a2); }
    public void updateBlob(int a0, InputStream a1) throws SQLException { m_rowSet.updateBlob(a0, a1); }
    public void updateBlob(int a0, Blob a1) throws SQLException { m_rowSet.updateBlob(a0, a1); }
    public void updateBoolean(String a0, boolean a1) throws SQLException { m_rowSet.updateBoolean(a0, a1); }
    public void updateBoolean(int a0, boolean a1) throws SQLException { m_rowSet.updateBoolean(a0, a1); }
    public void updateByte(String a0, byte a1) throws SQLException { m_rowSet.updateByte(a0, a1); }
    public void updateByte(int a0, byte a1) throws SQLException { m_rowSet.updateByte(a0, a1); }
    public void updateBytes(String a0, byte[] a1) throws SQLException { m_rowSet.updateBytes(a0, a1); }
    public void updateBytes(int a0, byte[] a1) throws SQLException { m_rowSet.updateBytes(a0, a1); }
    public void updateCharacterStream(String a0, Reader a1, int a2) throws SQLException { m_rowSet.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(String a0, Reader a1, long a2) throws SQLException { m_rowSet.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(String a0, Reader a1) throws SQLException { m_rowSet.updateCharacterStream(a0, a1); }
    public void updateCharacterStream(int a0, Reader a1, int a2) throws SQLException { m_rowSet.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(int a0, Reader a1, long a2) throws SQLException { m_rowSet.updateCharacterStream(a0, a1, a2); }
    public void updateCharacterStream(int a0, Reader a1) throws SQLException { m_rowSet.updateCharacterStream(a0, a1); }
    public void updateClob(String a0, Reader a1, long a2) throws SQLException { m_rowSet.updateClob(a0, a1, a2); }
    public void updateClob(String a0, Reader a1) throws SQLException { m_rowSet.updateClob(a0, a1); }
    public void updateClob(String a0, Clob a1) throws SQLException { m_rowSet.updateClob(a0, a1); }
    public void updateClob(int a0, Reader a1, long a2) throws SQLException { m_rowSet.updateClob(a0, a1, a2); }
    public void updateClob(int a0, Reader a1) throws SQLException { m_rowSet.updateClob(a0, a1); }
    public void updateClob(int a0, Clob a1) throws SQLException { m_rowSet.updateClob(a0, a1); }
    public void updateDate(String a0, Date a1) throws SQLException { m_rowSet.updateDate(a0, a1); }
    public void updateDate(int a0, Date a1) throws SQLException { m_rowSet.updateDate(a0, a1); }
    public void updateDouble(String a0, double a1) throws SQLException { m_rowSet.updateDouble(a0, a1); }
    public void updateDouble(int a0, double a1) throws SQLException { m_rowSet.updateDouble(a0, a1); }
    public void updateFloat(String a0, float a1) throws SQLException { m_rowSet.updateFloat(a0, a1); }
    public void updateFloat(int a0, float a1) throws SQLException { m_rowSet.updateFloat(a0, a1); }
    public void updateInt(String a0, int a1) throws SQLException { m_rowSet.updateInt(a0, a1); }
    public void updateInt(int a0, int a1) throws SQLException { m_rowSet.updateInt(a0, a1); }
    public void updateLong(String a0, long a1) throws SQLException { m_rowSet.updateLong(a0, a1); }
    public void updateLong(int a0, long a1) throws SQLException { m_rowSet.updateLong(a0, a1); }
    public void updateNCharacterStream(String a0, Reader a1, long a2) throws SQLException { m_rowSet.updateNCharacterStream(a0, a1, a2); }
    public void updateNCharacterStream(String a0, Reader a1) throws SQLException { m_rowSet.updateNCharacterStream(a0, a1); }
    public void updateNCharacterStream(int a0, Reader a1, long a2) throws SQLException { m_rowSet.updateNCharacterStream(a0, a1, a2); }
    public void updateNCharacterStream(int a0, Reader a1) throws SQLException { m_rowSet.updateNCharacterStream(a0, a1); }
    public void updateNClob(String a0, Reader a1, long a2) throws SQLException { m_rowSet.updateNClob(a0, a1, a2); }
    public void updateNClob(String a0, Reader a1) throws SQLException { m_rowSet.updateNClob(a0, a1); }
    public void updateNClob(String a0, NClob a1) throws SQLException { m_rowSet.updateNClob(a0, a1); }
    public void updateNClob(int a0, Reader a1, long a2) throws SQLException { m_rowSet.updateNClob(a0, a1, a2); }
    public void updateNClob(int a0, Reader a1) throws SQLException { m_rowSet.updateNClob(a0, a1); }
    public void updateNClob(int a0, NClob a1) throws SQLException { m_rowSet.updateNClob(a0, a1); }
    public void updateNString(String a0, String a1) throws SQLException { m_rowSet.updateNString(a0, a1); }
    public void updateNString(int a0, String a1) throws SQLException { m_rowSet.updateNString(a0, a1); }
    public void updateNull(String a0) throws SQLException { m_rowSet.updateNull(a0); }
    public void updateNull(int a0) throws SQLException { m_rowSet.updateNull(a0); }
    public void updateObject(String a0, Object a1, int a2) throws SQLException { m_rowSet.updateObject(a0, a1, a2); }
    public void updateObject(String a0, Object a1) throws SQLException { m_rowSet.updateObject(a0, a1); }
    public void updateObject(int a0, Object a1, int a2) throws SQLException { m_rowSet.updateObject(a0, a1, a2); }
    public void updateObject(int a0, Object a1) throws SQLException { m_rowSet.updateObject(a0, a1); }
    public void updateRef(String a0, Ref a1) throws SQLException { m_rowSet.updateRef(a0, a1); }
    public void updateRef(int a0, Ref a1) throws SQLException { m_rowSet.updateRef(a0, a1); }
    public void updateRowId(String a0, RowId a1) throws SQLException { m_rowSet.updateRowId(a0, a1); }
    public void updateRowId(int a0, RowId a1) throws SQLException { m_rowSet.updateRowId(a0, a1); }
    public void updateRow() throws SQLException { m_rowSet.updateRow(); }
    public void updateSQLXML(String a0, SQLXML a1) throws SQLException { m_rowSet.updateSQLXML(a0, a1); }
    public void updateSQLXML(int a0, SQLXML a1) throws SQLException { m_rowSet.updateSQLXML(a0, a1); }
    public void updateShort(String a0, short a1) throws SQLException { m_rowSet.updateShort(a0, a1); }
    public void updateShort(int a0, short a1) throws SQLException { m_rowSet.updateShort(a0, a1); }
    public void updateString(String a0, String a1) throws SQLException { m_rowSet.updateString(a0, a1); }
    public void updateString(int a0, String a1) throws SQLException { m_rowSet.updateString(a0, a1); }
    public void updateTime(String a0, Time a1) throws SQLException { m_rowSet.updateTime(a0, a1); }
    public void updateTime(int a0, Time a1) throws SQLException { m_rowSet.updateTime(a0, a1); }
    public void updateTimestamp(String a0, Timestamp a1) throws SQLException { m_rowSet.updateTimestamp(a0, a1); }
    public void updateTimestamp(int a0, Timestamp a1) throws SQLException { m_rowSet.updateTimestamp(a0, a1); }
    public boolean wasNull() throws SQLException { return m_rowSet.wasNull(); }
}
