package oracle.ops.verification.framework.util;

import java.util.Vector;

import oracle.cluster.verification.StorageSize;
import oracle.cluster.verification.StorageUnit;

/**
 * A range of values built from bounds (GE/GT lower, LE/LT upper), an exact value (EQ,
 * EQ_NO_CASE), excluded values (NE) and a regular expression (RE). INTEGER and FLOAT ranges
 * compare numerically (a StorageSize counts as its size in bytes); STRING ranges order values
 * as version strings and test equality on the exact text.
 */
public class RangeOfValue
{
    private RangeType m_type;
    private Object m_lower;
    private RangeOperator m_lowerOp;
    private Object m_upper;
    private RangeOperator m_upperOp;
    private Object m_exact;
    private RangeOperator m_exactOp;
    private String m_regex;
    /**
     * Each bound, the exact value and the regex hold at most one value; only the excluded values
     * may hold several.
     */
    private Vector<Object> m_excluded = new Vector<Object>();

    public RangeOfValue(RangeType type)
    {
        m_type = type;
    }

    /**
     * Adds one bound or condition to the range.
     *
     * @throws InvalidRangeManipulationException if the value does not fit the range type, the
     *         bound is already set, or the lower bound would exceed the upper bound
     */
    public void include(RangeOperator op, Object value) throws InvalidRangeManipulationException
    {
        if (value == null)
        {
            // Null is rejected because compare and toString below cannot take it.
            throw new InvalidRangeManipulationException(op + " null");
        }
        if (op != RangeOperator.RE)
        {
            // Comparing the value with itself checks that it fits the type before any state
            // changes; for a numeric range, the text "abc" throws here. A regex is exempt because
            // it need not be a number.
            compare(value, value);
        }
        switch (op)
        {
            case GE: case GT:
                // check throws if a lower bound is already set, so GE followed by GT fails on the
                // second call.
                check(m_lower, op, value);
                m_lower = value;
                m_lowerOp = op;
                break;
            case LE: case LT:
                check(m_upper, op, value);
                m_upper = value;
                m_upperOp = op;
                break;
            case EQ: case EQ_NO_CASE:
                check(m_exact, op, value);
                m_exact = value;
                m_exactOp = op;
                break;
            case NE:
                m_excluded.add(value);
                break;
            default:
                // This branch is reached only for RE.
                check(m_regex, op, value);
                m_regex = value.toString();
        }
        // The check runs after the new bound is stored, so a failing call leaves that bound in
        // place. For example, GE 10 and then LE 5 throws. Equal bounds such as GE 5 with LE 5 are
        // allowed.
        if (m_lower != null && m_upper != null && compare(m_lower, m_upper) > 0)
        {
            throw new InvalidRangeManipulationException(toString());
        }
    }

    /**
     * Adds two bounds, e.g. (GE, low, LE, high).
     */
    public void include(RangeOperator op1, Object value1, RangeOperator op2, Object value2)
        throws InvalidRangeManipulationException
    {
        include(op1, value1);
        include(op2, value2);
    }

    /**
     * @return true if the value meets every bound and condition of this range
     */
    public boolean contains(Object value) throws InvalidRangeManipulationException
    {
        // EQ_NO_CASE compares the text for every type, while EQ uses same(), so for numbers "250"
        // equals 250.0.
        if (m_exact != null && !(m_exactOp == RangeOperator.EQ_NO_CASE
                ? value.toString().equalsIgnoreCase(m_exact.toString()) : same(value, m_exact)))
        {
            return false;
        }
        // compare throws for a value that does not fit a numeric range.
        if (m_lower != null && !holds(compare(value, m_lower), m_lowerOp))
        {
            return false;
        }
        if (m_upper != null && !holds(compare(value, m_upper), m_upperOp))
        {
            return false;
        }
        for (Object ex : m_excluded)
        {
            if (same(value, ex))
            {
                return false;
            }
        }
        // String.matches needs the whole text to match, not just part of it.
        return m_regex == null || value.toString().matches(m_regex);
    }

    /**
     * @return true if every value of the given range lies in this range
     */
    public boolean contains(RangeOfValue range) throws InvalidRangeManipulationException
    {
        // A range of exactly one point reduces to a value test: GE 5 with LE 5 is tested as
        // contains(5).
        Object point = range.getSinglePoint();
        if (point != null)
        {
            return contains(point);
        }
        // A range with an exact value or a regex can only contain single points.
        if (m_exact != null || m_regex != null)
        {
            return false;
        }
        // A missing lower bound on the other range means it is unbounded below, so it fails. A GT
        // bound there is tested with GE. For example, with this = GT 5, other GT 5 is contained
        // but other GE 5 is not, because 5 > 5 is false.
        if (m_lower != null && (range.m_lower == null
                || !holds(compare(range.m_lower, m_lower), range.m_lowerOp == RangeOperator.GT
                    ? RangeOperator.GE : m_lowerOp)))
        {
            return false;
        }
        // The upper side mirrors the lower one, with LT tested as LE.
        if (m_upper != null && (range.m_upper == null
                || !holds(compare(range.m_upper, m_upper), range.m_upperOp == RangeOperator.LT
                    ? RangeOperator.LE : m_upperOp)))
        {
            return false;
        }
        // If any excluded value falls inside the other range, that range is not wholly contained.
        for (Object ex : m_excluded)
        {
            if (range.contains(ex))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * @return the bound values separated by a space, e.g. "9000 65500" or "250"
     */
    public String getBoundedRangeString()
    {
        StringBuilder sb = new StringBuilder();
        // The order is exact, lower, upper, regex; excluded values are left out.
        for (Object v : new Object[] { m_exact, m_lower, m_upper, m_regex })
        {
            if (v != null)
            {
                sb.append(sb.length() > 0 ? " " : "").append(v);
            }
        }
        return sb.toString();
    }

    /**
     * @return the conditions with their operator symbols, e.g. "&gt;=9000 &lt;=65500"
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        // The order is exact, lower, upper, each excluded value, then regex, e.g. ">=9000 <=65500
        // !=9100".
        append(sb, m_exactOp, m_exact);
        append(sb, m_lowerOp, m_lower);
        append(sb, m_upperOp, m_upper);
        for (Object ex : m_excluded)
        {
            append(sb, RangeOperator.NE, ex);
        }
        append(sb, RangeOperator.RE, m_regex);
        return sb.toString();
    }

    private static void append(StringBuilder sb, RangeOperator op, Object value)
    {
        if (value != null)
        {
            sb.append(sb.length() > 0 ? " " : "").append(op.getSymbol()).append(value);
        }
    }

    private Object getSinglePoint() throws InvalidRangeManipulationException
    {
        // EQ_NO_CASE is not a point, because other values can match it.
        if (m_exact != null && m_exactOp == RangeOperator.EQ)
        {
            return m_exact;
        }
        // Null operators fail the equality tests, so compare runs only when both bounds are set.
        if (m_exact == null && m_lowerOp == RangeOperator.GE && m_upperOp == RangeOperator.LE
                && compare(m_lower, m_upper) == 0)
        {
            return m_lower;
        }
        return null;
    }

    /** Tells whether a comparison result c of value against bound satisfies op. */
    private static boolean holds(int c, RangeOperator op)
    {
        // The default stands for LT; holds is called only with bound operators.
        switch (op)
        {
            case GE: return c >= 0;
            case GT: return c > 0;
            case LE: return c <= 0;
            default: return c < 0;
        }
    }

    private static void check(Object current, RangeOperator op, Object value)
        throws InvalidRangeManipulationException
    {
        if (current != null)
        {
            throw new InvalidRangeManipulationException(op.getSymbol() + value);
        }
    }

    /** Strings are equal when identical, numbers when numerically equal. */
    private boolean same(Object a, Object b) throws InvalidRangeManipulationException
    {
        // For STRING ranges, equality is the exact text while ordering uses version comparison.
        return (m_type == RangeType.STRING) ? a.toString().equals(b.toString()) : compare(a, b) == 0;
    }

    private int compare(Object a, Object b) throws InvalidRangeManipulationException
    {
        if (m_type == RangeType.STRING)
        {
            // Versions are split on "." and "-".
            return VerificationUtil.compareVersions(a.toString(), b.toString(), "-");
        }
        return Double.compare(toNumber(a), toNumber(b));
    }

    private static double toNumber(Object o) throws InvalidRangeManipulationException
    {
        if (o instanceof StorageSize)
        {
            // Sizes are converted to bytes, so values given in different units compare correctly.
            return ((StorageSize)o).sizeIn(StorageUnit.BYTE);
        }
        if (o instanceof Number)
        {
            return ((Number)o).doubleValue();
        }
        try
        {
            // Text is trimmed and parsed as a double, and a failure is rethrown with the text as
            // its message.
            return VerificationUtil.parseStringToNumber(o.toString());
        }
        catch (NumberFormatException e)
        {
            throw new InvalidRangeManipulationException(String.valueOf(o));
        }
    }
}
