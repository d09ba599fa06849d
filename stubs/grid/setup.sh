#!/bin/bash
# Lays out the clusterware stand-in on this machine (run as root; running it again redoes the same):
# /etc/oraInst.loc and the inventory with the grid home of this checkout (stubs/grid/home) as the
# CRS home on this host, /etc/oracle/olr.loc, the grid home's environment file with this machine's
# time zone, and the one registered database on the local PostgreSQL server (installed and started
# here if needed) with the login role cvusys (password: env CV_DB_PASSWORD, default cvusys), and the
# SCAN name resolving to 127.0.0.1 through /etc/hosts.
# The inventory goes to env CV_INVENTORY, default /var/opt/oraInventory.
set -e
HERE=$(cd "$(dirname "$0")" && pwd)
GRID=$HERE/home
DBHOME=$HERE/dbhome
INV=${CV_INVENTORY:-/var/opt/oraInventory}
HOST=$(hostname -s)
. "$GRID/crs/config/cluster.conf"
DB_PORT=${DB_PORT:-5432}  # empty in cluster.conf: the tool asks for the port; PostgreSQL's default
say() { echo "grid setup: $*"; }

chmod +x "$GRID/lib/clusterware"
mkdir -p "$DBHOME/bin" "$GRID/crs/install" "$INV/ContentsXML" /etc/oracle
GROUP=$(stat -c %G "$GRID/bin")
printf 'inventory_loc=%s\ninst_group=%s\n' "$INV" "$GROUP" > /etc/oraInst.loc
say "wrote /etc/oraInst.loc (inventory $INV, group $GROUP)"
cat > "$INV/ContentsXML/inventory.xml" <<EOF
<?xml version="1.0" standalone="yes" ?>
<INVENTORY>
<HOME_LIST>
<HOME NAME="GridHome" LOC="$GRID" TYPE="O" IDX="1" CRS="true">
   <NODE_LIST>
      <NODE NAME="$HOST"/>
   </NODE_LIST>
</HOME>
<HOME NAME="DbHome" LOC="$DBHOME" TYPE="O" IDX="2"/>
</HOME_LIST>
</INVENTORY>
EOF
say "wrote $INV/ContentsXML/inventory.xml (CRS home $GRID on node $HOST, database home $DBHOME)"
echo "crs_home=$GRID" > /etc/oracle/olr.loc
say "wrote /etc/oracle/olr.loc"
TZONE=$(cat /etc/timezone 2>/dev/null || true)
[ -n "$TZONE" ] || TZONE=$(readlink /etc/localtime | sed 's|.*/zoneinfo/||')
echo "TZ=${TZONE:-UTC}" > "$GRID/crs/install/s_crsconfig_${HOST}_env.txt"
say "wrote $GRID/crs/install/s_crsconfig_${HOST}_env.txt (TZ=${TZONE:-UTC})"
if [ -n "$SCAN_NAME" ] && ! awk -v n="$SCAN_NAME" '!/^[[:space:]]*#/ { for (i = 2; i <= NF; i++) if ($i == n) f = 1 }
    END { exit !f }' /etc/hosts; then
  echo "127.0.0.1 $SCAN_NAME" >> /etc/hosts
  say "added $SCAN_NAME to /etc/hosts"
fi

if ! command -v pg_lsclusters > /dev/null; then
  say "installing PostgreSQL"
  apt-get update -q && DEBIAN_FRONTEND=noninteractive apt-get install -y -q postgresql
fi
read -r VER NAME PORT STATUS _ < <(pg_lsclusters -h | awk -v p="$DB_PORT" '$3 == p' | head -n1) || true
if [ -z "$VER" ]; then
  VER=$(ls /usr/lib/postgresql | sort -V | tail -n1) NAME=main
  pg_createcluster -p "$DB_PORT" "$VER" "$NAME" > /dev/null
  say "created PostgreSQL cluster $VER/$NAME on port $DB_PORT"
fi
if [ "$STATUS" != online ]; then
  pg_ctlcluster "$VER" "$NAME" start
  say "started PostgreSQL cluster $VER/$NAME"
fi
pg_isready -q -h "$DB_HOST" -p "$DB_PORT" -t 30
cd / && runuser -u postgres -- psql -q -X -v ON_ERROR_STOP=1 -p "$DB_PORT" -v pw="${CV_DB_PASSWORD:-cvusys}" \
    -v name="$DB_NAME" <<'EOF'
SELECT 'CREATE ROLE cvusys LOGIN' WHERE NOT EXISTS (SELECT FROM pg_roles WHERE rolname = 'cvusys')\gexec
ALTER ROLE cvusys LOGIN PASSWORD :'pw';
SELECT format('CREATE DATABASE %I OWNER cvusys', :'name')
  WHERE NOT EXISTS (SELECT FROM pg_database WHERE datname = :'name')\gexec
EOF
say "PostgreSQL on $DB_HOST:$DB_PORT: role cvusys (password set), database $DB_NAME"
