#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that the dependency plugin
# copied out, puts their classes on the class path, and runs Debian's aapt to make the R classes
# and the resource apk (res/ and assets/) that Robolectric loads.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
target=$1
framework=$2
x="$target/aar-x"
mkdir -p "$x" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res=(-S "$root/src/main/res")
packages=()
for kind in aar aar-test; do
    [ -d "$target/$kind" ] || continue
    classes="$target/classes"
    [ "$kind" = aar-test ] && classes="$target/test-classes"
    for file in "$target/$kind"/*/*.aar; do
        name=$(basename "$file" .aar)
        dir="$x/$name"
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir"
            (cd "$dir" && jar xf "$file" && rm -rf jni)
            # aapt v1 reads no <id name="x"/> in values files
            find "$dir" -path '*/res/values*' -name '*.xml' \
                -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
            for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
            done
        fi
        if [ "$kind" = aar ]; then
            [ -d "$dir/res" ] && res+=(-S "$dir/res")
            if [ -s "$dir/R.txt" ]; then
                packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
            fi
        fi
    done
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    "${res[@]}" --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/taskcard-res.apk"
# The assets go in with jar: aapt package -A refuses the Korean names of the term files, and
# aapt add stores them without the zip UTF-8 flag, which Robolectric then reads as ISO-8859-1 and
# cannot open (FileNotFoundException). jar sets the flag.
cd "$root/src/main"
jar --update --no-manifest --file "$target/taskcard-res.apk" assets
