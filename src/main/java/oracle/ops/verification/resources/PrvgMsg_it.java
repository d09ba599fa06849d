/*
 * Supplies Italian text for verification messages through the standard ResourceBundle mechanism. A
 * lookup such as ResourceBundle.getBundle with an Italian locale resolves to this class by its _it
 * suffix, and ListResourceBundle then reads the table that getContents returns. Each row of that
 * table pairs a numeric string id with a three-element String array holding the message text, its
 * cause line and its action line; many cause and action lines are only the bare *Causa: and
 * *Azione: labels. Message texts carry MessageFormat placeholders such as {0} and {1}, which
 * callers fill with node names, paths, commands or values. Row order has no effect on lookup,
 * since ListResourceBundle loads the rows into a map keyed by id.
 */
package oracle.ops.verification.resources;

import java.util.ListResourceBundle;

/**
 * <p>
 * PrvgMsg_it.java is a ResourceBundle for Italian locale. This ResourceBundle
 * contains translated text messages which will be displayed to the user when
 * running CVU in Italian.
 * </p>
 */

public class PrvgMsg_it extends ListResourceBundle implements PrvgMsgID
{
    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Returns the same static table on every call, without copying it; ListResourceBundle
        // calls this the first time it needs a key and builds its key map from the rows, so a
        // later duplicate id would replace an earlier one. Because each value is a String array,
        // callers must fetch it with getObject or getStringArray, since getString would fail with
        // a ClassCastException. Element 0 is the pattern: for id 0306 with argument admin,
        // MessageFormat turns L''utente {0} esiste into L'utente admin esiste, with the doubled
        // quote producing one apostrophe.
        return contents;
    }

    // Each entry maps a message id to its text, cause and action.
    private static final Object[][] contents =
    { { "0205",
            new String[]
            { "Controllo della condizione", "*Causa:", "*Azione:" } },

    { "0206",
            new String[]
            { "Controllo della condizione", "*Causa:", "*Azione:" } },

    { "0207",
            new String[]
            { "Verifica di {0} in corso...", "*Causa:", "*Azione:" } },

    { "0208",
            new String[]
            { "Verifica delle procedure ottimali del sistema operativo",
                    "*Causa:", "*Azione:" } },

    { "0209",
            new String[]
            { "Verifica delle procedure ottimali del clusterware",
                    "*Causa:", "*Azione:" } },

    { "0210",
            new String[]
            { "Verifica delle procedure ottimali del database per \"{0}\"",
                    "*Causa:", "*Azione:" } },

    { "0211",
            new String[]
            { "Report della verifica delle procedure ottimali CVU",
                    "*Causa:", "*Azione:" } },

    { "0212",
            new String[]
            { "Oracle", "*Causa:", "*Azione:" } },

    { "0213",
            new String[]
            {
                    "Errore durante il rilevamento dei database. Le procedure ottimali per il database non verranno eseguite.",
                    "*Causa:", "*Azione:" } },

    { "0214",
            new String[]
            { "Specificare la password per l''utente \"{0}\":  ",
                    "*Causa:", "*Azione:" } },

    { "0215",
            new String[]
            { "Verifica dei requisiti obbligatori del sistema operativo",
                    "*Causa:", "*Azione:" } },

    { "0216",
            new String[]
            { "Verifica dei requisiti obbligatori del clusterware",
                    "*Causa:", "*Azione:" } },

    { "0217",
            new String[]
            { "Verifica dei requisiti obbligatori del database per \"{0}\"",
                    "*Causa:", "*Azione:" } },

    { "0218",
            new String[]
            { "Verifica del database \"{0}\"", "*Causa:", "*Azione:" } },

    { "0219",
            new String[]
            { "Errore durante la connessione al database \"{0}\". La verifica per questo database verrà saltata.",
                    "*Causa:", "*Azione:" } },

    { "0220",
            new String[]
            { "Specificare la porta del database [predefinita 1521]:  ",
                    "*Causa:", "*Azione:" } },

    { "0221",
            new String[]
            { "Impossibile avviare il browser per visualizzare il report. Verificare che sia stata impostata la variabile DISPLAY.",
                    "*Causa: la variabile di ambiente DISPLAY non è impostata",
                    "*Azione: impostare DISPLAY" } },

    { "0300",
            new String[]
            { "La memoria fisica soddisfa o supera il valore consigliato",
                    "*Causa:", "*Azione:" } },

    { "0301",
            new String[]
            { "La memoria fisica non soddisfa il valore consigliato {0} su {1}",
                    "*Causa:", "*Azione:" } },

    { "0302",
            new String[]
            { "La memoria disponibile soddisfa o supera il valore consigliato",
                    "*Causa:", "*Azione:" } },

    { "0303",
            new String[]
            { "La memoria disponibile non soddisfa il valore consigliato {0} su {1}",
                    "*Causa:", "*Azione:" } },

    { "0304",
            new String[]
            { "La configurazione swap soddisfa o supera il valore consigliato",
                    "*Causa:", "*Azione:" } },

    { "0305",
            new String[]
            { "La configurazione swap non soddisfa il valore consigliato {0} su {1}",
                    "*Causa:", "*Azione:" } },

    { "0306",
            new String[]
            { "L''utente {0} esiste", "*Causa:", "*Azione:" } },

    { "0307",
            new String[]
            { "L''utente {0} non esiste in {1}", "*Causa:", "*Azione:" } },

    { "0308",
            new String[]
            { "Il gruppo {0} esiste", "*Causa:", "*Azione:" } },

    { "0309",
            new String[]
            { "Il gruppo {0} non esiste in {1}", "*Causa:", "*Azione:" } },

    { "0310",
            new String[]
            { "Il valore del livello di esecuzione consigliato è soddisfatto",
                    "*Causa:", "*Azione:" } },

    { "0311",
            new String[]
            { "Il livello di esecuzione non è impostato sul valore consigliato {0} su {1}",
                    "*Causa:", "*Azione:" } },

    { "0312",
            new String[]
            { "Il valore consigliato per l'architettura è soddisfatto",
                    "*Causa:", "*Azione:" } },

    { "0313",
            new String[]
            { "L''architettura non soddisfa il valore consigliato per {0} su {1}",
                    "*Causa:", "*Azione:" } },

    { "0314",
            new String[]
            { "La patch {0} soddisfa il valore consigliato", "*Causa:",
                    "*Azione:" } },

    { "0315",
            new String[]
            { "La patch {0} non soddisfa il valore consigliato su {1}",
                    "*Causa:", "*Azione:" } },

    { "0316",
            new String[]
            { "Il parametro kernel {0} soddisfa il valore consigliato",
                    "*Causa:", "*Azione:" } },

    { "0317",
            new String[]
            { "Il parametro kernel {0} non soddisfa il valore consigliato su {1}",
                    "*Causa:", "*Azione:" } },

    { "0318",
            new String[]
            { "Il package {0} soddisfa il valore consigliato", "*Causa:",
                    "*Azione:" } },

    { "0319",
            new String[]
            { "Il package {0} non soddisfa il valore consigliato su {1}",
                    "*Causa:", "*Azione:" } },

    { "0320",
            new String[]
            { "L''utente {0} è un membro del gruppo {1}", "*Causa:",
                    "*Azione:" } },

    { "0321",
            new String[]
            { "L''utente {0} non è un membro del gruppo {1} su {3}",
                    "*Causa:", "*Azione:" } },

    { "0322",
            new String[]
            { "Il gruppo {1} è il gruppo primario dell''utente {0}",
                    "*Causa:", "*Azione:" } },

    { "0323",
            new String[]
            { "Il gruppo {1} non è il gruppo primario dell''utente {0} su {3}",
                    "*Causa:", "*Azione:" } },

    { "0324", new String[]
    { "La versione del kernel soddisfa il valore consigliato", "*Causa:",
            "*Azione:" } },

    { "0325",
            new String[]
            { "La versione kernel non soddisfa il valore consigliato per {0} su {1}",
                    "*Causa:", "*Azione:" } },

    { "0326",
            new String[]
            { "Spazio libero", "*Causa:", "*Azione:" } },

    { "0400", new String[]
    { "Corrente", "*Causa:", "*Azione:" } },

    { "0500", new String[]
    { "non definito", "*Causa:", "*Azione:" } },

    { "0550",
            new String[]
            {
                    "Recupero del valore della chiave OCR \"{0}\" non riuscito",
                    "*Causa: tentativo di lettura della chiave OCR specificata dal nodo locale non riuscito.",
                    "*Azione: assicurarsi che l'utente corrente disponga dei privilegi richiesti per accedere a 'ocrdump'." } },

    { "0551",
            new String[]
            {
                    "Chiave OCR \"{0}\" non trovata nel repository OCR",
                    "*Causa: impossibile trovare la chiave OCR specificata nel repository OCR.",
                    "*Azione: assicurarsi che l'utente corrente disponga dei privilegi richiesti per accedere a 'ocrdump'." } },

    { "0600",
            new String[]
            {
                    "Il percorso \"{0}\" esiste già oppure può essere creato senza problemi sui nodi: \"{1}\"",
                    "*Causa:", "*Azione:" } },

    { "1001", new String[]
    {
            "Numero insufficiente di argomenti durante l''esecuzione di \"{0}\"",
            "*Causa: tentativo di esecuzione dello script specificato con un numero insufficiente di argomenti.",
            "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1002",
            new String[]
            {
                    "Comando \"{0}\" per ottenere la configurazione SCAN non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1003",
            new String[]
            {
                    "Comando \"{0}\" per controllare se le posizioni OCR si trovano sulla memoria condivisa non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1004",
            new String[]
            {
                    "Comando \"{0}\" per ottenere il dominio GNS e la configurazione GNS-VIP non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1005",
            new String[]
            {
                    "Comando \"{0}\" per ottenere lo stato di GNS e GNS-VIP non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1006",
            new String[]
            {
                    "Comando \"{0}\" per controllare se l''istanza ASM è in esecuzione non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1007",
            new String[]
            {
                    "Comando \"{0}\" per recuperare i gruppi di dischi ASM configurati sul nodo locale non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1008",
            new String[]
            {
                    "Impossibile verificare lo stato di ASM sui nodi \"{0}\"",
                    "*Causa: tentativo di verificare se ASM è in esecuzione sui nodi specificati.",
                    "*Azione: controllare i messaggi di errore che accompagnano questo messaggio." } },

    { "1009",
            new String[]
            {
                    "Comando \"{0}\" per ottenere il nome SCAN non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1010",
            new String[]
            {
                    "Comando \"{0}\" per ottenere la configurazione della risorsa di rete per il numero di rete {1} non riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1011",
            new String[]
            {
                    "Le versioni del software CRS trovate sui nodi cluster \"{0}\" e \"{1}\" non corrispondono",
                    "*Causa: la versione del software CRS trovata sui due nodi indicati non corrisponde.",
                    "*Azione: assicurarsi che i nodi cluster esistenti dispongano della stessa versione software CRS installata prima di provare ad aggiungere un altro nodo al cluster." } },

    { "1012",
            new String[]
            {
                    "Lo stato di condivisione del percorso \"{0}\" della home CRS sui nodi da aggiungere non corrisponde a quello sui nodi cluster esistenti",
                    "*Causa: la home CRS è condivisa sul cluster esistente, ma non sui nodi da aggiungere oppure la home CRS non è condivisa sui nodi cluster esistenti, ma è condivisa sui nodi da aggiungere.",
                    "*Azione: la home CRS deve essere condivisa da tutti i nodi o da nessuno." } },

    { "1013",
            new String[]
            {
                    "Il percorso \"{0}\" non esiste o non può essere creato sui nodi da aggiungere",
                    "*Causa: il percorso non esiste sui nodi da aggiungere e il percorso padre non è scrivibile.",
                    "*Azione: assicurarsi che il percorso identificato esista o possa essere creato." } },

    { "1014",
            new String[]
            { "Posizione OCR \"{0}\" trovata sul nodo o suoi nodi: \"{1}\"",
                    "*Causa:", "*Azione:" } },

    { "1100",
            new String[]
            {
                    "Trovata voce ''hosts'' non coerente in /etc/netsvc.conf sul nodo {0}.",
                    "*Causa: la verifica del cluster ha rilevato un'incoerenza nella specifica /etc/netsvc.conf 'hosts' sul nodo indicato.",
                    "*Azione: assicurarsi che le voci 'hosts' definiscano lo stesso ordine di ricerca nel file /etc/netsvc.conf su tutti i nodi del cluster." } },

    { "1101",
            new String[]
            {
                    "Risoluzione del nome SCAN \"{0}\" non riuscita",
                    "*Causa: tentativo di risolvere il nome SCAN specificato in una lista di indirizzi IP non riuscito poiché non è stato possibile risolvere SCAN in DNS tramite 'nslookup'.",
                    "*Azione: controllare se il nome SCAN specificato è corretto. Se il nome SCAN deve essere risolto in DNS, controllare la configurazione del nome SCAN in DNS. Se deve essere risolto in GNS, assicurarsi che la risorsa GNS sia in linea." } },

    { "1150",
            new String[]
            { "Configurazione di connessione semplice", "*Causa:",
                    "*Azione:" } },

    { "1151",
            new String[]
            {
                    "Questo controllo garantisce che la connessione semplice sia configurata come metodo di risoluzione dei nomi di Oracle Net",
                    "*Causa:", "*Azione:" } },

    { "1152",
            new String[]
            {
                    "Controllo di sqlnet.ora per garantire che la connessione semplice sia configurata come metodo di risoluzione dei nomi di Oracle Net",
                    "*Causa:", "*Azione:" } },

    { "1153",
            new String[]
            {
                    "La connessione semplice non è configurata nel file sqlnet.ora nella posizione \"{0}\" sui nodi seguenti:",
                    "*Causa: la voce names.directory_path in sqlnet.ora non contiene 'ezconnect' come metodo di risoluzione dei nomi",
                    "*Azione: aggiungere 'ezconnect' alla voce names.directory_path in sqlnet.ora" } },

    { "1154",
            new String[]
            {
                    "La connessione semplice non è configurata nel file sqlnet.ora nella posizione \"{0}\" sul nodo \"{1}\"",
                    "*Causa: la voce names.directory_path in sqlnet.ora non contiene 'ezconnect' come metodo di risoluzione dei nomi",
                    "*Azione: aggiungere 'ezconnect' alla voce names.directory_path in sqlnet.ora" } },

    { "1155",
            new String[]
            {
                    "Impossibile determinare la configurazione di connessione semplice",
                    "*Causa: impossibile completare il controllo della configurazione di connessione semplice",
                    "*Azione: contattare il Supporto Oracle." } },

    { "1156",
            new String[]
            { "La connessione semplice è abilitata su tutti i nodi.",
                    "*Causa:", "*Azione:" } },

    { "1157",
            new String[]
            { "Controllo della configurazione di connessione semplice non riuscito.",
                    "*Causa:", "*Azione:" } },

    { "1170",
            new String[]
            {
                    "Il nome host privato \"{0}\" con indirizzo IP privato \"{1}\" sul nodo \"{2}\" non appartiene ad alcuna subnet classificata per l''interconnessione privata.",
                    "*Causa: l'IP privato recuperato dalla configurazione corrente non appartiene ad alcuna subnet classificata per l'interconnessione privata.",
                    "*Azione: assicurarsi che il nome host privato sia configurato correttamente. Utilizzare lo strumento 'oifcfg' per classificare come privata la subnet che contiene gli IP privati utilizzando il comando 'oifcfg setif -global <if_name>/<subnet>:cluster_interconnect'." } },

    { "1171",
            new String[]
            {
                    "Risoluzione del nome host privato \"{0}\" in un indirizzo IP sul nodo \"{1}\" non riuscita",
                    "*Causa: impossibile recuperare l'indirizzo IP per il nome host privato.",
                    "*Azione: assicurarsi che il nome host privato identificato possa essere risolto in un indirizzo IP privato." } },

    { "1200",
            new String[]
            { "Questa operazione è supportata solo su piattaforme con sistema operativo Windows",
                    "*Causa:", "*Azione:" } },

    { "1201",
            new String[]
            {
                    "Parametro kernel del sistema operativo \"{0}\" senza valore appropriato sul nodo \"{1}\" [Previsto = \"{2}\"; corrente = \"{3}\"]; configurato = \"{4}\"].",
                    "*Causa: il valore configurato del parametro kernel non soddisfa i requisiti.",
                    "*Azione: modificare il valore configurato del parametro kernel in modo che soddisfi i requisiti." } },

    { "1202",
            new String[]
            { "Il valore configurato è troppo basso.", "*Causa:",
                    "*Azione:" } },

    { "1203",
            new String[]
            { "Il valore corrente è troppo basso.", "*Causa:",
                    "*Azione:" } },

    { "1250",
            new String[]
            { "Controllo della patch Oracle \"{0}\" nella home \"{1}\".",
                    "*Causa:", "*Azione:" } },

    { "1251",
            new String[]
            { "Patch Oracle", "*Causa:", "*Azione:" } },

    { "1252",
            new String[]
            {
                    "Questo test verifica se la patch Oracle \"{0}\" è stata applicata nella home \"{1}\".",
                    "*Causa:", "*Azione:" } },

    { "1253",
            new String[]
            {
                    "Patch Oracle richiesta non trovata sul nodo \"{0}\" nella home \"{1}\".",
                    "*Causa: la patch Oracle richiesta non è stata applicata.",
                    "*Azione: applicare la patch Oracle richiesta." } },

    { "1254",
            new String[]
            {
                    "Tentativo di determinare lo stato della patch Oracle nel nodo \"{0}\" non riuscito",
                    "*Causa: non è stato possibile determinare lo stato della patch Oracle.",
                    "*Azione: assicurarsi che OPatch funzioni normalmente." } },

    { "1255",
            new String[]
            { "Nessuna Oracle patch richiesta per la home \"{0}\".",
                    "*Causa:", "*Azione:" } },

    { "1256",
            new String[]
            { "Controllo per la patch Oracle \"{0}\" nella home \"{1}\" riuscito",
                    "*Causa:", "*Azione:" } },

    { "1257",
            new String[]
            { "Controllo per la patch Oracle \"{0}\" nella home \"{1}\" non riuscito",
                    "*Causa:", "*Azione:" } },

    { "1258",
            new String[]
            { "La patch \"{0}\" è stata applicata nella home \"{1}\" ",
                    "*Causa:", "*Azione:" } },

    { "1259",
            new String[]
            {
                    "La patch \"{0}\" non è stata applicata nella home \"{1}\" sul nodo \"{2}\"",
                    "*Causa:", "*Azione:" } },

    { "1260",
            new String[]
            {
                    "Il comando \"{0}\" per ottenere lo stato della patch Oracle non è riuscito",
                    "*Causa: tentativo di eseguire il comando visualizzato non riuscito.",
                    "*Azione: errore interno. Contattare il Supporto Oracle." } },

    { "1500",
            new String[]
            { "Controllo della coerenza di failover del gruppo IPMP Solaris",
                    "*Causa:", "*Azione:" } },

    { "1501",
            new String[]
            {
                    "Questo controllo verifica che la selezione corrente delle classificazioni di rete pubblica e privata sia uniforme con le interfacce di rete nella dipendenza di failover di un gruppo IPMP",
                    "*Causa:", "*Azione:" } },

    { "1502",
            new String[]
            {
                    "Controllo della coerenza delle classificazioni di rete pubblica e privata correnti con la dipendenza di failover del gruppo IPMP",
                    "*Causa:", "*Azione:" } },

    { "1503",
            new String[]
            {
                    " La configurazione del gruppo IPMP è coerente con le classificazioni di rete pubblica e privata correnti",
                    "*Causa:", "*Azione:" } },

    { "1504",
            new String[]
            {
                    " La configurazione del gruppo IPMP è coerente con le classificazioni di rete pubblica e privata correnti sul nodo \"{0}\"",
                    "*Causa:", "*Azione:" } },

    { "1505",
            new String[]
            {
                    "Controllo della coerenza di failover del gruppo IPMP non riuscito.",
                    "*Causa:", "*Azione:" } },

    { "1506",
            new String[]
            { "Non coerente", "*Causa:", "*Azione:" } },

    { "1507",
            new String[]
            { "IPMP non configurato sul nodo", "*Causa:", "*Azione:" } },

    { "1508",
            new String[]
            {
                    "Il gruppo di failover IPMP \"{0}\" con lista di interfacce \"{1}\" sul nodo \"{2}\" contiene interfacce \"{3}\" che non fanno parte delle classificazioni di rete privata correnti \"{4}\"",
                    "*Causa: è stata trovata un'altra dipendenza di failover su un'interfaccia in un gruppo IPMP che non è classificato come interconnessione cluster sul nodo identificato.",
                    "*Azione: assicurarsi che tutte le interfacce di rete non partecipanti identificate nel gruppo IPMP siano classificate come interconnessione cluster sul nodo identificato. Utilizzare il comando 'oifcfg setif -global <if_name>/<subnet>:cluster_interconnect' per classificare come privata l'interfaccia di rete." } },

    { "1509",
            new String[]
            {
                    "Il gruppo di failover IPMP \"{0}\" con lista di interfacce \"{1}\" sul nodo \"{2}\" contiene interfacce \"{3}\" che non fanno parte delle classificazioni di rete pubblica correnti \"{4}\"",
                    "*Causa: è stata trovata un'altra dipendenza di failover su un'interfaccia in un gruppo IPMP che non è classificato come interfaccia pubblica sul nodo identificato.",
                    "*Azione: assicurarsi che tutte le interfacce di rete non partecipanti identificate nel gruppo IPMP siano classificate come interfaccia di rete pubblica sul nodo identificato. Utilizzare il comando 'oifcfg setif {-node <nodename> | -global} {<if_name>/<subnet>:public}' per classificare come pubblica l'interfaccia di rete." } },

    { "1510",
            new String[]
            {
                    "Impossibile ottenere le informazioni sulla configurazione IPMP da alcun nodo.",
                    "*Causa: recupero delle informazioni sulla configurazione IPMP da tutti i nodi non riuscito.",
                    "*Azione: assicurarsi che l'utente corrente disponga dei privilegi richiesti per recuperare le informazioni di configurazione IPMP qualora questo debba essere configurato sui nodi cluster." } },

    { "1511",
            new String[]
            {
                    "Recupero delle informazioni sulla configurazione IPMP dal nodo \"{0}\" non riuscito",
                    "*Causa: recupero delle informazioni sulla configurazione IPMP dal nodo identificato non riuscito.",
                    "*Azione: assicurarsi che l'utente corrente disponga dei privilegi richiesti per recuperare le informazioni di configurazione IPMP qualora questo debba essere configurato sul nodo identificato." } },

    { "1512",
            new String[]
            {
                    "Recupero della selezione corrente delle classificazioni di rete pubblica e privata non riuscito",
                    "*Causa: impossibile recuperare la lista di classificazione di rete pubblica e privata selezionate nella configurazione corrente.",
                    "*Azione: assicurarsi che la configurazione delle classificazioni di rete pubblica e privata sia stata effettuata in modo corretto durante il processo di installazione." } },

    { "1513",
            new String[]
            {
                    "Recupero della selezione corrente delle classificazioni di rete pubblica e privata per il nodo \"{0}\" non riuscito",
                    "*Causa: impossibile recuperare la lista di classificazione di rete pubblica e privata selezionate nella configurazione corrente.",
                    "*Azione: assicurarsi che la configurazione delle classificazioni di rete pubblica e privata sia stata effettuata in modo corretto durante il processo di installazione." } },

    { "4000",
            new String[]
            {
                    "Chiave di registro di configurazione Windows \"{0}\" assente sul nodo \"{1}\"",
                    "*Causa: impossibile trovare la chiave di registro di configurazione Windows specificata sul nodo identificato.",
                    "*Azione: contattare il Supporto Oracle." } },

    { "4001",
            new String[]
            {
                    "Verifica dell''esistenza della chiave di registro di configurazione Windows \"{0}\" non riuscita sul nodo \"{1}\", [{2}]",
                    "*Causa: impossibile verificare l'esistenza la chiave di registro di configurazione Windows specificata sul nodo identificato.",
                    "*Azione: controllare i messaggi visualizzati e agire di conseguenza." } },

    { "5500",
            new String[]
            {
                    "Recupero delle informazioni sul disco per il percorso \"{0}\" non riuscito",
                    "*Causa: impossibile recuperare le informazioni sul disco per il percorso specificato sui tutti i nodi.",
                    "*Azione: assicurarsi che il percorso specificato esista e che l'utente corrente disponga dell'autorizzazione per accedere a questo percorso su tutti i nodi." } },

    { "5501",
            new String[]
            {
                    "Recupero delle informazioni sul disco per il percorso \"{0}\" sul nodo \"{1}\" non riuscito",
                    "*Causa: impossibile recuperare le informazioni sul disco per il percorso specificato sul nodo identificato.",
                    "*Azione: assicurarsi che il percorso specificato esista e che l'utente corrente disponga dell'autorizzazione per accedere a questo percorso sul nodo identificato." } },

    { "5719",
            new String[]
            {
                    "Controllo per verificare se la risorsa CRS della rete è configurata e in linea",
                    "*Causa:", "*Azione:" } },

    { "5720",
            new String[]
            { "La risorsa CRS della rete è configurata e in linea",
                    "*Causa:", "*Azione:" } },

    { "5721",
            new String[]
            {
                    "La risorsa CRS della rete non è in linea oppure non è configurata. Si procede ai controlli DHCP.",
                    "*Causa:", "*Azione:" } },

    { "5722",
            new String[]
            {
                    "Controllo per verificare se la risorsa CRS della rete è configurata per ottenere gli indirizzi IP dal server DHCP",
                    "*Causa:", "*Azione:" } },

    { "5723",
            new String[]
            {
                    "La risorsa CRS della rete è configurata per l'uso degli indirizzi IP forniti dal server DHCP",
                    "*Causa: la risorsa CRS della rete configurata per la richiesta degli indirizzi IP al server DHCP non è in linea.",
                    "*Azione: questo controllo non deve essere eseguito quando la risorsa CRS della rete configurata per l'uso degli indirizzi IP forniti dal server DHCP è in linea." } },

    { "5724",
            new String[]
            {
                    "La risorsa CRS della rete non usa gli indirizzi IP forniti dal server DHCP. Si procede ai controlli DHCP.",
                    "*Causa:", "*Azione:" } },

    { "5725",
            new String[]
            {
                    "Chiusura del processo del server TCP con PID \"{0}\" sul nodo \"{1}\" non eseguita in modo normale",
                    "*Causa: la chiusura del processo del server TCP con il PID specificato e in esecuzione sul nodo indicato non è stata eseguita in modo normale.",
                    "*Azione: utilizzare i comandi di sistema operativo per terminare il processo del server TCP con il PID indicato." } },

    { "5726",
            new String[]
            {
                    "Rilevamento dei server DHCP sulla rete pubblica in ascolto sulla porta \"{0}\" mediante il comando \"{1}\" non riuscito",
                    "*Causa: tentativo di rilevare i server DHCP in ascolto sulla rete pubblica sulla porta specificata mediante il comando specificato non riuscito.",
                    "*Azione: contattare l'amministratore di sistema per assicurarsi che esistano server DHCP sulla rete. Se i server DHCP sono in ascolto su una porta diversa, specificare tale porta utilizzando l'opzione -port." } },

    { "5727",
            new String[]
            {
                    "Comando \"{0}\" per generare l''ID client DHCP non riuscito",
                    "*Causa: tentativo di generare l'ID client utilizzando il comando specificato richiesto per i comandi 'crsctl discover dhcp', 'crsctl request dhcp' e 'crsctl release dhcp' non riuscito.",
                    "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore." } },

    { "5740",
            new String[]
            {
                    "Oracle Restart è installato. Il controllo richiesto non è valido in questo ambiente.",
                    "*Causa: si è tentato di eseguire un controllo non valido per l'ambiente Oracle Restart.",
                    "*Azione: controllare la documentazione e utilizzare un comando valido per questo ambiente." } },

    { "5741",
            new String[]
            {
                    "Oracle Restart è installato. Più nodi non sono validi in questo ambiente.",
                    "*Causa: sono stati specificati più nodi nella lista di nodi in una configurazione Oracle Restart.",
                    "*Azione: specificare il nodo sul quale è stato configurato Oracle Restart." } },

    { "5745",
            new String[]
            {
                    "Rilevata configurazione CRS. Il controllo della configurazione Restart non è valido in questo ambiente.",
                    "*Causa: si è tentato di eseguire un controllo valido per la configurazione Oracle Restart in un ambiente cluster a più nodi.",
                    "*Azione: provare un controllo valido per un ambiente cluster con più nodi." } },

    { "5800",
            new String[]
            {
                    "Controllare l''output del comando \"cluvfy comp dns -server\" per vedere se ha ricevuto la ricerca dell''indirizzo IP per il nome \"{0}\"",
                    "*Causa:", "*Azione:" } },

    { "5801",
            new String[]
            {
                    "Query di ricerca dell''indirizzo IP ricevuta per il nome \"{0}\"",
                    "*Causa:", "*Azione:" } },

    { "5802",
            new String[]
            {
                    "Controllo se il server DNS di prova è avviato sull''indirizzo IP \"{0}\", in ascolto sulla porta {1}.",
                    "*Causa:", "*Azione:" } },

    { "5803",
            new String[]
            { "Connessione riuscita al server DNS di prova.", "*Causa:",
                    "*Azione:" } },

    { "5818",
            new String[]
            {
                    "La risorsa GNS è configurata in modo da rimanere in ascolto sull''indirizzo IP virtuale \"{0}\" per il dominio \"{1}\"",
                    "*Causa: tentativo di eseguire il comando 'cluvfy comp dns' sulla risorsa GNS configurata per rimanere in ascolto sul dominio specificato con GNS-VIP specificati mentre era ancora in linea.",
                    "*Azione: se è necessario verificare GNS, utilizzare il comando 'cluvfy comp gns'. Se è necessario verificare la configurazione di DNS, arrestare la risorsa GNS e avviare 'cluvfy comp dns -server'." } },

    { "5900", new String[]
    { "Stato del firewall Windows", "*Causa:", "*Azione:" } },

    { "5901",
            new String[]
            {
                    "Controllo dei prerequisiti per verificare se il firewall Windows sul sistema operativo Windows è disabilitato.",
                    "*Causa:", "*Azione:" } },

    { "5902",
            new String[]
            { "Controllo dello stato del firewall Windows", "*Causa:",
                    "*Azione:" } },

    { "5903",
            new String[]
            { "Controllo dello stato del firewall Windows riuscito",
                    "*Causa:", "*Azione:" } },

    { "5904",
            new String[]
            { "Controllo dello stato del firewall Windows non riuscito",
                    "*Causa:", "*Azione:" } },

    { "5905",
            new String[]
            {
                    "Il firewall Windows è abilitato sui nodi: ",
                    "*Causa: è stato rilevato che il firewall Windows è abilitato.",
                    "*Azione: disabilitare il firewall Windows, aggiungere la voce di registro REG_DWORD denominata 'EnableFirewall'\n"
                            + "         e il valore 0 alla chiave secondaria 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/StandardProfile' e\n"
                            + "         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/DomainProfile'.\n"
                            + "         È consigliabile eseguire una copia di backup del registro di sistema di Windows prima di procedere alla modifica.\n"
                            + "         Riavviare il sistema per rendere effettive le modifiche apportate al registro di sistema." } },

    { "5906",
            new String[]
            {
                    "Il firewall Windows è abilitato sul nodo \"{0}\" ",
                    "*Causa: è stato rilevato che il firewall Windows è abilitato.",
                    "*Azione: disabilitare il firewall Windows, aggiungere la voce di registro REG_DWORD denominata 'EnableFirewall'\n"
                            + "         e il valore 0 alla chiave secondaria 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/StandardProfile' e\n"
                            + "         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/DomainProfile'.\n"
                            + "         È consigliabile eseguire una copia di backup del registro di sistema di Windows prima di procedere alla modifica.\n"
                            + "         Riavviare il sistema per rendere effettive le modifiche apportate al registro di sistema." } },

    { "5907",
            new String[]
            {
                    "Impossibile eseguire il controllo dello stato del firewall Windows sui nodi: ",
                    "*Causa: tentativo di determinare lo stato del firewall Windows non riuscito.",
                    "*Azione: assicurarsi che le autorizzazioni di accesso per l'utente Oracle consentano di accedere al registro di configurazione Windows e che\n"
                            + "         il registro di configurazione contenga la voce REG_DWORD denominata 'EnableFirewall' con il valore 0 nella chiave secondaria 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/StandardProfile' e\n"
                            + "         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/DomainProfile' sul nodo.\n"
                            + "         È consigliabile eseguire una copia di backup del registro di configurazione Windows prima di procedere alla modifica.\n"
                            + "         Riavviare il sistema per rendere effettive le modifiche apportate al registro di configurazione." } },

    { "5908",
            new String[]
            {
                    "Impossibile eseguire il controllo dello stato del firewall Windows sul nodo \"{0}\". ",
                    "*Causa: tentativo di determinare lo stato del firewall Windows non riuscito.",
                    "*Azione: assicurarsi che le autorizzazioni di accesso per l'utente Oracle consentano di accedere al registro di configurazione Windows e che\n"
                            + "         il registro di configurazione contenga la voce REG_DWORD denominata 'EnableFirewall' con il valore 0 nella chiave secondaria 'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/StandardProfile' e\n"
                            + "         'HKEY_LOCAL_MACHINE/System/CurrentControlSet/Services/Tcpip/SharedAccess/Parameters/FirewallPolicy/DomainProfile' sul nodo.\n"
                            + "         È consigliabile eseguire una copia di backup del registro di configurazione Windows prima di procedere alla modifica.\n"
                            + "         Riavviare il sistema per rendere effettive le modifiche apportate al registro di configurazione." } },

    { "5909",
            new String[]
            {
                    "Errore durante la lettura della chiave \"{0}\" dal registro di configurazione Windows sul nodo \"{1}\"",
                    "*Causa: impossibile leggere la chiave specificata del registro di configurazione Windows",
                    "*Azione: assicurarsi che la chiave specificata esista nel registro di configurazione Windows e che l'utente Oracle disponga di autorizzazioni di accesso al registro di configurazione Windows." } },

    { "5910",
            new String[]
            {
                    "Errore durante la lettura del valore ''EnableFirewall'' nella chiave \"{0}\" per lo stato del firewall Windows sul nodo \"{1}\"",
                    "*Causa: impossibile leggere il valore 'EnableFirewall' nella chiave specificata del registro di configurazione Windows.",
                    "*Azione: assicurarsi che le autorizzazioni di accesso per l'utente Oracle consentano di accedere al registro di configurazione Windows e che il valore 'EnableFirewall' nella\n"
                            + "         chiave specificata sia presente sul nodo." } },

    { "7040",
            new String[]
            {
                    "Recupero del numero di volumi logici per \"{0}\" non riuscito.",
                    "*Causa: impossibile ottenere le informazioni sui volumi logici per il dispositivo specificato.",
                    "*Azione: assicurarsi che il dispositivo specificato sia disponibile." } },

    { "7050",
            new String[]
            {
                    "Nessuna parte della posizione \"{0}\" corrisponde a un percorso esistente sul nodo \"{1}\"",
                    "*Causa: la posizione specificata o una sua parte iniziale non corrisponde a un percorso di file system esistente\n"
                            + "         sul nodo indicato.",
                    "*Azione: assicurarsi che il percorso sia assoluto e che almeno una sua parte iniziale corrisponda a un percorso di file system esistente sul nodo indicato." } },

    { "7051",
            new String[]
            {
                    "Nessuna parte della posizione \"{0}\" corrisponde a un percorso esistente con autorizzazioni di scrittura per l''utente corrente sul nodo \"{1}\"",
                    "*Causa: la posizione specificata o una sua parte iniziale non corrisponde a un percorso di file system esistente con\n"
                            + "         autorizzazioni di scrittura sul nodo indicato.",
                    "*Azione: assicurarsi che il percorso sia assoluto e che almeno una sua parte iniziale corrisponda a un percorso di file system scrivibile dall'utente corrente sul nodo indicato." } },

    { "7080",
            new String[]
            {
                    "Recupero della versione di ''srvctl'' sul nodo \"{0}\", [{1}] non riuscito",
                    "*Causa: impossibile recuperare la versione della utility 'srvctl' sul nodo identificato.",
                    "*Azione: controllare i messaggi visualizzati e agire di conseguenza." } },

    { "10120",
            new String[]
            {
                    "Accesso al file di configurazione ASMLib sul nodo \"{0}\" non riuscito",
                    "*Causa: il file di configurazione ASMLib '/etc/sysconfig/oracleasm-_dev_oracleasm' o il collegamento '/etc/sysconfig/oracleasm' non è stato trovato o non è possibile accedervi sul nodo indicato.",
                    "*Azione: assicurarsi che ASMLib sia installato e configurato, che il file specificato esista nel percorso specificato e che l'utente disponga dei privilegi di accesso necessari per il file di configurazione." } },

    { "10121",
            new String[]
            {
                    "Recupero del valore di configurazione ASMLib dal file di configurazione \"{0}\" sul nodo \"{1}\" non riuscito",
                    "*Causa: il controllo della configurazione ASMLib non è stato in grado di recuperare le informazioni richieste dal file di configurazione specificato sul nodo indicato.",
                    "*Azione: assicurarsi che ASMLib sia installato e configurato su tutti i nodi e che l'utente disponga dei privilegi di accesso necessari per il file di configurazione." } },

    { "10122",
            new String[]
            {
                    "Il valore di configurazione ASMLib impostato per il parametro di configurazione \"{0}\" sul nodo \"{1}\" non corrisponde ai nodi cluster",
                    "*Causa: il controllo della configurazione ASMLib ha trovato impostazioni incoerenti nei nodi cluster.",
                    "*Azione: assicurarsi che ASMLib sia installato e configurato su tutti i nodi con le stesse impostazioni di configurazione e che l'utente disponga dei privilegi di accesso necessari per il file di configurazione." } },

    { "10500",
            new String[]
            { "Controllo della lunghezza del nome host", "*Causa:",
                    "*Azione:" } },

    { "10501",
            new String[]
            {
                    "Impossibile eseguire il controllo della lunghezza del nome host sul nodo \"{0}\"",
                    "*Causa: non è stato possibile recuperare la lunghezza del nome host sul nodo indicato.",
                    "*Azione: controllare la lunghezza del nome host collegandosi al nodo. Deve essere minore di 8 caratteri per le release del database anteriori alla 11gR2." } },

    { "10502",
            new String[]
            {
                    "La lunghezza del nome host è maggiore di 8 caratteri sul nodo \"{0}\"",
                    "*Causa: la lunghezza del nome host deve essere minore o uguale a 8 caratteri, altrimenti le release del database anteriori alla 11gR2 non funzionano in modo corretto.",
                    "*Azione: rinominare l'host in modo da impostare una lunghezza minore o uguale a 8 caratteri." } },

    { "10503",
            new String[]
            { "Controllo della lunghezza del nome host riuscito",
                    "*Causa:", "*Azione:" } },

    { "10504",
            new String[]
            { "Controllo della lunghezza del nome host non riuscito",
                    "*Causa:", "*Azione:" } },

    { "10505",
            new String[]
            { "Condizione necessaria per verificare la lunghezza del nome host",
                    "*Causa:", "*Azione:" } },

    { "10506",
            new String[]
            { "Lunghezza del nome host", "*Causa:", "*Azione:" } },

    { "10510",
            new String[]
            {
                    "L''utente \"{0}\" non è un utente di dominio. Nome dominio assente.",
                    "*Causa: impossibile identificare il nome dominio per l'utente corrente.",
                    "*Azione: eseguire il login al sistema operativo come utente di dominio." } },

    { "10520",
            new String[]
            {
                    "L''etichetta di disco ASM \"{0}\" non è stata risolta in un percorso di dispositivo sul nodo \"{1}\"",
                    "*Causa: impossibile risolvere l''etichetta di disco ASM in un dispositivo sul nodo specificato.",
                    "*Azione: assicurarsi che l'etichetta ASM sia contrassegnata correttamente su un dispositivo condiviso sul nodo specificato. Per verificare l'etichetta per il mapping del disco,\n"
                            + "         utilizzare gli strumenti 'Asmtoolg' su piattaforme con sistema operativo Windows e 'oracleasm' su piattaforme con sistema operativo Linux." } },

    { "10521",
            new String[]
            {
                    "Risoluzione dell''etichetta di disco ASM \"{0}\" nel percorso di dispositivo sul nodo \"{1}\" non riuscita",
                    "*Causa: risoluzione dell''etichetta di disco ASM in un dispositivo sul nodo specificato non riuscita.",
                    "*Azione: assicurarsi che l'etichetta ASM sia contrassegnata correttamente su un dispositivo condiviso sul nodo specificato e che l'utente corrente possa accedere ai dispositivi con etichetta.\n"
                            + "         Per verificare l'etichetta per il mapping del disco, utilizzare gli strumenti 'Asmtoolg' su piattaforme con sistema operativo Windows e 'oracleasm' su piattaforme con sistema operativo Linux." } },

    { "10530",
            new String[]
            { "Errore interno: " + "{0}",
                    "*Causa: si è verificato un errore interno. " + "Il valore incluso è un identificativo interno.",
                    "*Azione: errore interno Oracle. Contattare il Supporto Oracle." } },
                    
    { "10600",
            new String[] { "Coerenza della versione Clusterware", "*Causa:", "*Azione:" } },

    { "10601",
            new String[]
            { "Questo test controlla la coerenza della versione della release e della versione attiva di Clusterware nei vari nodi.", "*Causa:",
                "*Azione:" } },

    { "10602",
            new String[] { "Controllo della coerenza della versione Clusterware riuscito", "*Causa:",
                "*Azione:" } },

    { "10603",
            new String[] { "Controllo della coerenza della versione Clusterware non riuscito", "*Causa:",
                "*Azione:" } },

    { "10604",
            new String[] { "Recupero della versione della release dai nodi seguenti non riuscito:", "*Causa:",
                "*Azione:" } },

    { "10605",
        new String[]
        { "La versione della release [{0}] è coerente nei vari nodi, ma non corrisponde alla versione attiva [{1}].",
          "*Causa: l'incoerenza tra la versione della release e la versione attiva indica in genere un aggiornamento non riuscito.",
          "*Azione: potrebbe essere necessario un aggiornamento forzato." } },
    
    { "10606",
        new String[]
        { "Le versioni della release [{0}] non sono coerenti nei vari nodi.",
          "*Causa: la presenza di versioni della release non coerenti indica in genere un aggiornamento in corso.",
          "*Azione: assicurarsi che tutti gli aggiornamenti in sospeso siano stati completati." } },

    { "10700", new String[] { "Compatibilità delle versioni database-Clusterware", "*Causa:",
                "*Azione:" } },

    { "10701",
        new String[] { "Questo test verifica se la versione del database è compatibile con la versione del CRS.",
            "*Causa:",
            "*Azione:" } },

    { "10702",
        new String[] { "Test della compatibilità delle versioni database-Clusterware riuscito", "*Causa:",
            "*Azione:" } },

    { "10703",
        new String[] { "Test della compatibilità delle versioni database-Clusterware non riuscito", "*Causa:",
            "*Azione:" } },

    { "10704",
        new String[] { "La versione \"{0}\" del database è compatibile con la versione \"{1}\" di Clusterware.",
            "*Causa:", "*Azione:" } },

    { "10705",
        new String[] { "La versione \"{0}\" del database non è compatibile con la versione \"{1}\" di Clusterware.",
            "*Causa: la versione di Clusterware deve essere uguale o maggiore della versione del database.",
            "*Azione: aggiornare Clusterware a una versione superiore." } },

    { "5317",
            new String[]
            {
                    "Il Clusterware è in fase di aggiornamento alla versione \"{0}\".\n"
                            + " I nodi riportati di seguito non sono stati aggiornati ed\n"
                            + " eseguono Clusterware versione \"{1}\".\n"
                            + "    \"{2}\"",
                    "*Causa: è possibile che il controllo dell'integrità CRS abbia rilevato che lo stack di Oracle Clusterware è aggiornato parzialmente.",
                    "*Azione: controllare le avvertenze e apportare le modifiche necessarie. Se l'avvertenza fa riferimento a un aggiornamento parziale dello stack di Oracle Clusterware, completare l'aggiornamento." } },

    { "10957",
            new String[] { "Avvio del controllo della coerenza per il gruppo primario dell'utente root",
                "*Causa:", "*Azione:" } },

    { "10958",
            new String[]
            {
                    "Controllo della coerenza del gruppo primario \"{0}\" dell''utente root non riuscito sui seguenti nodi \"{1}\"",
                    "*Causa: il gruppo primario e l'ID gruppo dell'utente root devono essere uguali sui nodi.",
                    "*Azione: assicurarsi che il nome gruppo primario e l'ID dell'utente root siano identici su tutti i nodi cluster" } },

    { "10959",
            new String[]
            {
                    "Il controllo della coerenza del gruppo primario dell''utente root ha riscontrato un errore di comando sui seguenti nodi \"{0}\"",
                    "*Causa: un comando di sistema operativo eseguito durante il controllo delle informazioni del gruppo di utenti non è riuscito in modo imprevisto",
                    "*Azione: contattare il Supporto Oracle." } },

    { "10960",
            new String[] { "Controllo della coerenza del gruppo primario dell''utente root riuscito",
                "*Causa:", "*Azione:" } },

    { "10961", new String[]
    { "Coerenza dell'utente root", "*Causa:", "*Azione:" } },

    { "10962",
            new String[] { "Questo test controlla la coerenza del gruppo primario dell'utente root sui nodi cluster",
                "*Causa:", "*Azione:" } },

    { "10963",
            new String[] { "Controllo della coerenza del gruppo primario dell''utente root riuscito", "*Causa:",
                "*Azione:" } },

    { "11000",
        new String[] { "Utilizzo non valido della interna CVU",
            "*Causa: errore interno.", "*Azione: contattare il Supporto Oracle." } },
            
    { "11001",
        new String[] { "Esecuzione del comando \"{0}\" sul nodo \"{1}\" non riuscita",
            "*Causa: si è verificato un errore durante l'esecuzione del comando.",
            "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore." } },

    { "11003",
        new String[] { "SCAN non è configurato",
            "*Causa: tentativo di recuperare SCAN non riuscito.",
            "*Azione: assicurarsi che SCAN sia definito correttamente nel cluster. Utilizzare 'srvctl add scan' per aggiungere SCAN." } },

    { "11004",
        new String[] { "Listener SCAN non configurato",
            "*Causa: tentativo di recuperare la configurazione del listener SCAN non riuscito.",
            "*Azione: assicurarsi che SCAN sia definito correttamente nel cluster. Utilizzare 'srvctl add scan_listener' per aggiungere il listener SCAN." } },

    { "11005",
        new String[] { "Database \"{0}\" non definito in questo cluster",
            "*Causa: tentativo di recuperare i metadati specifici del cluster per il database non riuscito.",
            "*Azione: assicurarsi che il nome database sia stato specificato correttamente. Utilizzare 'srvctl add database' per abilitare il supporto Clusterware per il database." } },

    { "11006",
        new String[] { "Non sono definiti VIP per i nodi sui quali è in esecuzione il database \"{0}\"",
            "*Causa: tentativo di recuperare il VIP sul quale è in esecuzione il database non riuscito.",
            "*Azione: assicurarsi che i VIP siano definiti correttamente nel cluster. Utilizzare 'srvctl add vip' per aggiungere il VIP." } },

    { "11007",
        new String[] { "Nessuna istanza definita per il database \"{0}\"",
            "*Causa: tentativo di recuperare le istanze per il database non riuscito.",
            "*Azione: assicurarsi che sia definita almeno un'istanza di database. Utilizzare 'srvctl add instance' per aggiungere l'istanza di database." } },

    { "11049",
        new String[] { "L''interfaccia \"{0}\" non esiste sui nodi \"{1}\"",
            "*Causa: l'interfaccia è stata classificata come interconnessione cluster o pubblica, ma non è stata trovata sui nodi.",
            "*Azione: assicurarsi che la stessa interfaccia di rete sia definita su ogni nodo del cluster." } },

    { "11050",
        new String[] { "Nessuna interfaccia \"{0}\" corrispondente per la subnet \"{1}\" sui nodi \"{2}\"",
            "*Causa: le interfacce classificate come interconnessione cluster o pubblica non sono state trovate sulla subnet specificata nei nodi.",
            "*Azione: assicurarsi che almeno un'interfaccia con il nome specificato si trovi nella subnet specificata su ogni nodo del cluster." } },

    { "11051",
        new String[] { "formato non valido della lista di reti",
            "*Causa: l'elaborazione di un argomento di lista di reti ha rilevato un errore di sintassi.",
            "*Azione: specificare una lista di reti separata da virgole. Ogni rete può essere specificata nel formato \"if_name\"[:subnet_id[:public|cluster_interconnect]]. if_name può contenere il carattere \"*\", ad esempio \"eth*\" per trovare una corrispondenza con interfacce come eth01, eth02 e così via. Specificare una lista di reti in formato valido." } },

    { "11052",
        new String[] { "Il nome interfaccia non è racchiuso tra virgolette",
            "*Causa: il nome interfaccia nella lista di interfacce non è racchiuso tra virgolette.",
            "*Azione: specificare un nome interfaccia racchiuso tra virgolette." } },

    { "11053",
        new String[] { "Tipo di subnet non valido",
            "*Causa: è stato specificato un tipo di subnet non valido nella lista di interfacce.",
            "*Azione: specificare public o cluster_interconnect come tipo di subnet." } },

    { "11054",
        new String[] { "Interfaccia \"{0}\" non trovata su questo nodo",
            "*Causa: individuazione dell'interfaccia su questo nodo non riuscita.",
            "*Azione: specificare i nomi interfaccia configurati sul nodo nel quale è in esecuzione CVU." } },
    { "11061",
            new String[] { "Valori MTU diversi utilizzati nelle interfacce di rete per interconnessione "
                    + "cluster nelle subnet \"{0}\".",
                    "*Causa: sono stati trovati valori MTU diversi per le interfacce di "
                    + "interconnessione del cluster sulle subnet specificate.",
                    "*Azione: impostare lo stesso valore di MTU per tutte le interfacce di "
                    + "interconnessione del cluster sulle subnet specificate." } },

    { "11055",
        new String[] { "Le interfacce configurate con numero di subnet \"{0}\" hanno più subnet mask",
            "*Causa: le interfacce di alcuni nodi sono state configurate con subnet mask diverse per lo stesso numero di subnet.",
            "*Azione: questo messaggio è accompagnato da un altro messaggio che elenca le informazioni delle subnet mask sui nodi. Configurare le interfacce sui nodi con la stessa subnet mask per un numero di subnet." } },

    { "11056",
        new String[] { "subnet mask \"{0}\" configurate con numero di subnet \"{1}\" sui nodi \"{2}\"", "*Causa: NO",
            "*Azione:" } },

    { "11057",
        new String[] { "Controllo della coerenza della subnet mask in corso...", "*Causa: NO", "*Azione:" } },

    { "11058",
        new String[] { "Controllo della coerenza della subnet mask riuscito.", "*Causa: NO", "*Azione:" } },

    { "11059",
        new String[] { "Controllo della coerenza della subnet mask \"{0}\" riuscito.", "*Causa: NO", "*Azione:" } },

    { "11060",
        new String[] { "Controllo della coerenza della subnet mask non riuscito.", "*Causa: NO", "*Azione:" } },

    { "11100",
        new String[] { "Spazio libero", "*Causa:", "*Azione:" } },

    { "11101",
        new String[] { "Si è verificato un errore di comando interno durante il controllo del monitoraggio dello spazio libero",
            "*Causa: si è verificato un errore di comando interno durante il controllo dello spazio libero.",
            "*Azione: contattare il Supporto Oracle." } },

    { "11102",
        new String[] { "Lo spazio libero della posizione di disco \"{0}\" sul nodo \"{1}\" è inferiore alla soglia. Lo spazio richiesto è \"{2}\" e lo spazio disponibile è \"{3}\".",
            "*Causa:", "*Azione:" } },

    { "11103",
        new String[] { "Controllo del componente di spazio libero non riuscito sul nodo o sui nodi \"{0}\"",
            "*Causa: lo spazio libero nella directory home CRS è sotto la soglia.",
            "*Azione: liberare spazio in questa directory per evitare problemi di spazio libero su disco." } },

    { "11110",
        new String[] {
            "La posizione \"{0}\" specificata per i file di database non dispone dell''accesso in lettura e scrittura per l''utente \"{1}\" sul nodo \"{2}\"",
            "*Causa: la posizione dei file di database non dispone delle autorizzazioni di lettura e scrittura per l''utente su alcuni nodi.",
            "*Azione: se l'utente corrente deve essere il proprietario dell'installazione Oracle, assicurarsi che disponga dell'accesso in scrittura e lettura alla posizione dei file di database." } },

    { "11115",
        new String[] { "Durante il tentativo di connessione al database \"{0}\" si è verificato l''errore seguente",
            "*Causa: tentativo di connessione al database non riuscito.",
            "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore." } },

    { "11120",
        new String[] { "Controllo della posizione AUDIT_FILE_DEST", "*Causa:", "*Azione:" } },

    { "11121",
        new String[] {
            "Questo task controlla che il parametro AUDIT_FILE_DEST indichi una posizione di memorizzazione ACFS che non sia già condivisa da altre istanze del database",
            "*Causa:", "*Azione:" } },

    { "11122",
        new String[] { "Controllo della posizione AUDIT_FILE_DEST in corso...", "*Causa:", "*Azione:" } },
    { "11123",
        new String[] {
            "La posizione AUDIT_FILE_DEST \"{0}\" è condivisa dalle istanze \"{1}\" del database \"{2}\"",
            "*Causa: sono state trovate due o più istanze del database che usano la stessa posizione AUDIT_FILE_DEST nella memoria condivisa.",
            "*Azione: assicurarsi che la posizione AUDIT_FILE_DEST non venga condivisa tra le istanze." } },
    { "11124",
        new String[] { "Controllo della posizione AUDIT_FILE_DEST condivisa riuscito.", "*Causa:",
            "*Azione:" } },
    { "11125",
        new String[] { "Durante il controllo della posizione AUDIT_FILE_DEST condivisa si è verificato l'errore seguente",
            "*Causa: si è verificato un errore durante l'esecuzione del controllo delle posizioni AUDIT_FILE_DEST condivise",
            "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore." } },

    { "11130",
        new String[] { "Controllo Multicast", "*Causa:", "*Azione:" } },

    { "11131",
        new String[] { "Questo task controlla se le interfacce di rete della subnet sono in grado di comunicare tramite l'indirizzo IP Multicast",
            "*Causa:", "*Azione:" } },

    { "11132",
        new String[] { "Controllo della comunicazione Multicast in corso...", "*Causa:", "*Azione:" } },
    { "11133",
        new String[] {
            "Controllo della subnet \"{0}\" per la comunicazione Multicast con il gruppo Multicast \"{1}\" in corso...",
            "*Causa:", "*Azione:" } },
    { "11134",
        new String[] {
            "L''interfaccia \"{0}\" sul nodo \"{1}\" non è in grado di comunicare con l''interfaccia \"{2}\" sul nodo \"{3}\"",
            "*Causa: le interfacce specificate non sono in grado di comunicare mediante un indirizzo Multicast.",
            "*Azione: assicurarsi che Multicast sia abilitato nelle interfacce specificate e che esista un percorso di rete tra le interfacce." } },
    { "11135",
        new String[] { "Controllo della subnet \"{0}\" per la comunicazione Multicast con il gruppo Multicast \"{1}\" riuscito.",
            "*Causa:", "*Azione:" } },
    { "11136",
        new String[] { "Controllo della comunicazione Multicast riuscito.", "*Causa:", "*Azione:" } },
    { "11137",
        new String[] { "Durante il controllo Multicast si è verificato l'errore seguente",
            "*Causa: si è verificato un errore durante l'esecuzione del controllo Multicast.",
            "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore." } },

    { "11140",
        new String[] { "Controllo degli oggetti dello schema non più validi nel database", "*Causa:", "*Azione:" } },

    { "11141",
        new String[] { "Controlla la presenza di eventuali oggetti dello schema non più validi nel database Oracle",
            "*Causa:", "*Azione:" } },

    { "11142",
        new String[] { "Controllo degli oggetti dello schema non più validi in corso...", "*Causa:",
            "*Azione:" } },
    { "11143",
        new String[] {
            "Durante il controllo degli oggetti dello schema non più validi del database si è verificato l'errore seguente",
            "*Causa: si è verificato un errore durante l'esecuzione del controllo degli oggetti dello schema non più validi del database.",
            "*Azione: controllare i messaggi visualizzati per informazioni dettagliate sulla causa dell'errore." } },
    { "11144",
        new String[] {
            "Gli oggetti dello schema \"{0}\" non sono più validi nel database \"{1}\"",
            "*Causa: gli oggetti dello schema specificati non sono più validi nel database.",
            "*Azione:" } },
    { "11145",
        new String[] { "Controllo degli oggetti dello schema non più validi riuscito.", "*Causa:",
            "*Azione:" } },
    { "11150",
        new String[] {
            "Specificare la password per l''utente \"{0}\" nel database \"{1}\": ",
            "*Causa:",
            "*Azione:" } },
    { "11151",
        new String[] {
            "Specificare la porta per il database \"{0}\" [predefinita: 1521]: ",
            "*Causa:",
            "*Azione:" } },
    
    { "99999", new String[] { "Messaggio fittizio", "Causa", "Azione" } } };

}
