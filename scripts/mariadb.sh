#!/usr/bin/env bash
# Installs Debian's mariadb-server when it is missing, starts it on localhost, waits until it
# answers, and creates the database and user that the tests and the example use.
# Running it again is harmless. Settings: DB_NAME, DB_USER, DB_PASSWORD (defaults below).
set -euo pipefail
DB_NAME=${DB_NAME:-train_sign_up}
DB_USER=${DB_USER:-train}
DB_PASSWORD=${DB_PASSWORD:-train}
SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo

if ! command -v mariadbd-safe >/dev/null 2>&1; then
    $SUDO apt-get update -q
    DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q mariadb-server
fi

if ! $SUDO mariadb-admin ping --silent >/dev/null 2>&1; then
    $SUDO mkdir -p /run/mysqld
    $SUDO chown mysql:mysql /run/mysqld
    $SUDO setsid nohup mariadbd-safe --user=mysql --bind-address=127.0.0.1 \
        >/tmp/mariadb-start.log 2>&1 < /dev/null &
    for _ in $(seq 60); do
        $SUDO mariadb-admin ping --silent >/dev/null 2>&1 && break
        sleep 1
    done
    $SUDO mariadb-admin ping --silent
fi

$SUDO mariadb <<SQL
CREATE DATABASE IF NOT EXISTS \`$DB_NAME\` DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$DB_USER'@'localhost' IDENTIFIED BY '$DB_PASSWORD';
CREATE USER IF NOT EXISTS '$DB_USER'@'127.0.0.1' IDENTIFIED BY '$DB_PASSWORD';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'localhost';
GRANT ALL ON \`$DB_NAME\`.* TO '$DB_USER'@'127.0.0.1';
SQL
echo "MariaDB is up: database $DB_NAME, user $DB_USER"
