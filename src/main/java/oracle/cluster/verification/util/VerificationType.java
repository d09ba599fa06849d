package oracle.cluster.verification.util;

/**
 * The verification stages and best-practice sets for which tasks are run.
 */
public enum VerificationType
{
    /**
     * Entries with the BESTPRACTICE prefix are best-practice sets; the others are verification
     * stages.
     */
    PREREQ_CRS_INST,
    PREREQ_SI_HA_INST,
    PREREQ_SI_HA_CONFIG,
    PREREQ_DB_INST,
    POSTREQ_CRS_INST,
    POSTREQ_SI_HA_CONFIG,
    POSTREQ_DB_CONFIG,
    BESTPRACTICE_PRE_CRS_INST,
    BESTPRACTICE_POSTREQ_CRS_INST,
    BESTPRACTICE_POSTREQ_SI_HA_CONFIG,
    BESTPRACTICE_POSTREQ_DB_CONFIG
}
